package unnamed;

/** Screen density of a layout or draw pass: converts dp to pixels. */
public interface Density {
    /** Pixels per dp (e.g. 3.0 on a 480 dpi screen). */
    float getDensity();

    /** The user's font scale (1.0 by default). */
    float getFontScale();

    /** dp in pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp in whole pixels, rounded (e.g. 48 dp at density 3.0 gives 144). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
