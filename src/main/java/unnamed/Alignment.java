package unnamed;

/**
 * Where content sits in the space it is given, as a bias on each axis: -1 start/top, 0 centre,
 * 1 end/bottom. A column reads the horizontal bias of its alignment, a row the vertical one.
 * AlignmentBias holds the app's nine positions (WindowBoundsMode.TOP_START...).
 */
public class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The Android gravity of the horizontal bias. */
    int horizontalGravity() {
        return gravityOf(horizontalBias, android.view.Gravity.START, android.view.Gravity.CENTER_HORIZONTAL,
                android.view.Gravity.END);
    }

    /** The Android gravity of the vertical bias. */
    int verticalGravity() {
        return gravityOf(verticalBias, android.view.Gravity.TOP, android.view.Gravity.CENTER_VERTICAL,
                android.view.Gravity.BOTTOM);
    }

    /** The gravity of a bias: start below 0, centre at 0, end above 0 (none for NaN). */
    static int gravityOf(float bias, int start, int center, int end) {
        return Float.isNaN(bias) ? android.view.Gravity.NO_GRAVITY : bias < 0f ? start : bias > 0f ? end : center;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(((Alignment) other).horizontalBias, horizontalBias) == 0
                && Float.compare(((Alignment) other).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    /**
     * The offset of content of the packed size (width high 32 bits, height low) inside space of the
     * packed size, packed the same way; the horizontal bias is mirrored right to left.
     */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float h = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + h));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
