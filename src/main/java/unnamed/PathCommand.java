package unnamed;

/**
 * A command of the first commit's vector paths (VerticalTo), replayed by the icon pen like the
 * other path nodes. defaults tells which of its curve flags were left at their defaults (bit 1:
 * a curve, bit 2: a quadratic one).
 */
public abstract class PathCommand extends VectorPathNode {
    public final int defaults;

    public PathCommand(int defaults) {
        this.defaults = defaults;
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        if (this instanceof VerticalTo) {
            pen.lineTo(pen.x, ((VerticalTo) this).y);
            return;
        }
        throw new IllegalStateException("No pen stroke for " + this);
    }
}
