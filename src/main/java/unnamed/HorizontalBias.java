package unnamed;

/** A horizontal alignment by bias: -1 start, 0 centre, 1 end. */
public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /** Offset of content of size what inside space where, by the bias. */
    public final int align(int what, int where) {
        return Math.round((1.0F + bias) * ((where - what) / 2.0F));
    }

    /** The offset of content of size what in space where; the bias flips for right-to-left. */
    @Override
    public final int align(int what, int where, LayoutDirection direction) {
        float resolved = direction == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((1.0F + resolved) * ((where - what) / 2.0F));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && Float.compare(((HorizontalBias) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
