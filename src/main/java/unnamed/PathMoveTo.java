package unnamed;

/** A vector path's move to (x, y): the start of a sub-path. */
public final class PathMoveTo implements IconPathBuilder.Node {
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.moveTo(x, y);
    }
}
