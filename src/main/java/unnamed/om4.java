package unnamed;

/** The typography composition local under its short holder name. */
public final class om4 {
    /** The theme's typography (an AppTypography): ThemeKey.TYPOGRAPHY. */
    public static final LocalKey a = ThemeKey.TYPOGRAPHY;

    private om4() {
    }
}
