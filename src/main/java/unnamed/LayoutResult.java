package unnamed;

/**
 * A text layout placed in its container: origin is the packed (x, y) of the text's top-left corner
 * in container coordinates (float bits, x high and y low).
 */
public final class LayoutResult {
    public final TextLayout layout;
    public final long origin;

    public LayoutResult(TextLayout layout, long origin) {
        this.layout = layout;
        this.origin = origin;
    }

    /** Converts a packed container position into the text's own coordinates. */
    public long localize(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) origin);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
