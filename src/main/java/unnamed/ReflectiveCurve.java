package unnamed;

/**
 * An absolute smooth cubic curve to (x2, y2) with second control point (x1, y1); the first
 * control point is the reflection of the previous curve's second one.
 */
public final class ReflectiveCurve implements IconPathBuilder.Node {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurve(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.reflectiveCurveTo(x1, y1, x2, y2);
    }
}
