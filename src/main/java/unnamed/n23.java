package unnamed;

/** A vector path's line to (x, y). */
public final class n23 implements IconPathBuilder.Node {
    public final float x;
    public final float y;

    public n23(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.lineTo(x, y);
    }
}
