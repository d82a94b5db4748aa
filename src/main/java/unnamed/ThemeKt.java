package unnamed;

/** The theme's composition locals under the names LabeledTextRenderer reads them by. */
public final class ThemeKt {
    /** The typography local (ThemeKey.TYPOGRAPHY). */
    public static final LocalKey typography = ThemeKey.TYPOGRAPHY;

    private ThemeKt() {
    }
}
