package unnamed;

/** The colour scheme composition local under its short holder name. */
public final class ki0 {
    /** The theme's colours (an AppColors): ColorSchemeKt.LocalAppColors. */
    public static final LocalKey a = ColorSchemeKt.LocalAppColors;

    private ki0() {
    }
}
