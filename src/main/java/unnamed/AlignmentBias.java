package unnamed;

/** An alignment on both axes by bias (-1 start/top, 0 centre, 1 end/bottom). */
public final class AlignmentBias extends Alignment implements HorizontalAlignment {
    /** The horizontal bias, where the alignment places content across a width. */
    public final float bias;

    public AlignmentBias(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
        this.bias = horizontalBias;
    }

    /** The horizontal offset of content of size what in space where; the bias flips for right-to-left. */
    @Override
    public final int align(int what, int where, LayoutDirection direction) {
        return new HorizontalBias(bias).align(what, where, direction);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
