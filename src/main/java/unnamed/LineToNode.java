/*
 * Holds an end point; applying it to a pen draws one straight segment from the current point to
 * (x, y).
 */
package unnamed;

/** A straight line to (x, y). */
public final class LineToNode extends VectorPathNode {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.lineTo(x, y);
    }
}
