package unnamed;

/** Starts a new subpath at (x, y). */
public final class MoveToNode extends VectorPathNode {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.moveTo(x, y);
    }
}
