package unnamed;

/** The circular progress indicator under its short holder name. */
public final class CircularProgressIndicator {
    private CircularProgressIndicator() {
    }

    /** A spinning progress indicator (ProgressIndicators.circularProgress, same arguments). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressIndicators.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
