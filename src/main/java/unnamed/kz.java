package unnamed;

/** The box layout under its short holder name. */
public final class kz {
    private kz() {
    }

    /** The measure policy of a box aligning its children (ComposeDefaults2.resolveStyle). */
    public static PainterRef c(Alignment alignment, boolean propagateMinConstraints) {
        return ComposeDefaults2.resolveStyle(alignment, propagateMinConstraints);
    }

    /** A progress indicator shown while a screen is being set up, with the modifier. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        ProgressIndicators.circularProgress(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
    }
}
