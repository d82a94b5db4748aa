package unnamed;

/** A colour filter tinting with a packed colour in a blend mode (5 = source-in). */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).blendMode == blendMode
                && ((TintFilter) other).color == color;
    }

    @Override
    public int hashCode() {
        return 31 * blendMode + Long.hashCode(color);
    }
}
