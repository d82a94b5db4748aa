package unnamed;

/** The composition local of the app's colours (AppColors) under the name the card panels use. */
public final class ColorsKey {
    public static final LocalKey colorsLocal = ColorSchemeKt.LocalAppColors;

    private ColorsKey() {
    }
}
