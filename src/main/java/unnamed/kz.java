package unnamed;

/** Box helpers under their short holder name. */
public final class kz {
    private kz() {
    }

    /** A progress indicator shown while a screen is being set up, with the modifier. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        ProgressIndicators.circularProgress(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
    }

    /** The measure policy of a box placing its child at alignment (ComposeDefaults2.resolveStyle). */
    public static PainterRef c(Alignment alignment, boolean propagateMinConstraints) {
        return ComposeDefaults2.resolveStyle(alignment, propagateMinConstraints);
    }
}
