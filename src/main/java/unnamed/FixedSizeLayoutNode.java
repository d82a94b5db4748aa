/*
 * A layout modifier node that measures its child with the incoming constraints and reports exactly
 * the child's width and height. Placement runs through an ActionFunction block built from this
 * node and the placeable.
 */
package unnamed;

public final class FixedSizeLayoutNode extends ModifierNode implements LayoutModifier {
    public boolean enabled;
    public ActionFunction2 contentSlot;

    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long constraints) {
        MeasuredBox placeable = measurable.measure(constraints);
        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;
        ActionFunction block = new ActionFunction(10, this, placeable);
        MeasureResult measuredLayout = receiver.layout(measuredWidth, measuredHeight, LayoutAlignment.DEFAULT, block);
        return measuredLayout;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }
}
