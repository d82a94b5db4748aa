package unnamed;

/** The composition local of the colour scheme (AppColors); unprovided, the light scheme. */
public final class ColorSchemeKt {
    /** The colour scheme local: ColorSchemeHelpers' own, under the name its readers use. */
    public static final LocalKey LocalAppColors = ColorSchemeHelpers.colorSchemeSaver;

    private ColorSchemeKt() {
    }
}
