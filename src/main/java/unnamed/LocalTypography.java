package unnamed;

/** The typography composition local under its short holder name. */
public final class LocalTypography {
    /** The theme's typography (an AppTypography): ThemeKey.TYPOGRAPHY. */
    public static final LocalKey a = ThemeKey.TYPOGRAPHY;

    private LocalTypography() {
    }
}
