package unnamed;

/**
 * Where content sits in the space it is given, as a bias on each axis: -1 start/top, 0 centre,
 * 1 end/bottom; NaN for an axis the alignment does not speak about. A column reads the
 * horizontal bias of its alignment, a row the vertical one, a box both.
 */
public final class Alignment {
    /** Start and top. */
    public static final Alignment TOP_BIAS = new Alignment(-1f, -1f);
    /** Centred on both axes (a column's children centred horizontally). */
    public static final Alignment CENTER_BIAS = new Alignment(0f, 0f);
    /** Centred vertically. */
    public static final Alignment VCENTER_BIAS = new Alignment(Float.NaN, 0f);
    public static final Alignment TOP_CENTER = new Alignment(0f, -1f);
    public static final Alignment TOP_END = new Alignment(1f, -1f);
    public static final Alignment CENTER_START = new Alignment(-1f, 0f);
    public static final Alignment CENTER_END = new Alignment(1f, 0f);
    public static final Alignment BOTTOM_START = new Alignment(-1f, 1f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0f, 1f);
    public static final Alignment BOTTOM_END = new Alignment(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The Android gravity of the horizontal bias (NO_GRAVITY when it has none). */
    int horizontalGravity() {
        return Float.isNaN(horizontalBias) ? android.view.Gravity.NO_GRAVITY
                : horizontalBias < 0f ? android.view.Gravity.START
                : horizontalBias > 0f ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL;
    }

    /** The Android gravity of the vertical bias (NO_GRAVITY when it has none). */
    int verticalGravity() {
        return Float.isNaN(verticalBias) ? android.view.Gravity.NO_GRAVITY
                : verticalBias < 0f ? android.view.Gravity.TOP
                : verticalBias > 0f ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER_VERTICAL;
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
}
