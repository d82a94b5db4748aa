package unnamed;

/** A vector path's line by (dx, dy) from the current point. */
public final class PathRelativeLineTo implements IconPathBuilder.Node {
    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.lineTo(pen.x + dx, pen.y + dy);
    }
}
