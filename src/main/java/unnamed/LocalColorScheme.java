package unnamed;

/** The colour scheme composition local under its short holder name. */
public final class LocalColorScheme {
    /** The theme's colours (an AppColors): ColorSchemeKt.LocalAppColors. */
    public static final LocalKey a = ColorSchemeKt.LocalAppColors;

    private LocalColorScheme() {
    }
}
