/*
 * Modifier node that holds a weight, a solid color style and a shape, delegates to a DelegateNode
 * built in its constructor, and reports itself neither enabled nor interactive.
 */
package unnamed;

public final class ShapedNode extends ModifierNodeBase implements InputEventListener {
   public CachedState child;
   public float weight;
   public SolidColor style;
   public ShapeProvider shape;
   public final DelegateNode frame;

   public ShapedNode(float weight, SolidColor style, ShapeProvider shape) {
      super();
      this.weight = weight;
      this.style = style;
      this.shape = shape;
      NodeCallback callback = new NodeCallback(this, 8);
      DelegateNode node = new DelegateNode(new NodeCache(), callback);
      this.delegate(node);
      this.frame = node;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public boolean isInteractive() {
      return false;
   }

   /**
    * Each event writes only the current shape into the sink, so replacing shape changes what later
    * events report.
    */
   @Override
   public void onEvent(Sink sink) {
      Keys.putShape(sink, this.shape);
   }
}
