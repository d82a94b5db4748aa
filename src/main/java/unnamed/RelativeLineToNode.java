package unnamed;

/** A straight line by (dx, dy) from the current point. */
public final class RelativeLineToNode extends VectorPathNode {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.lineTo(pen.x + dx, pen.y + dy);
    }
}
