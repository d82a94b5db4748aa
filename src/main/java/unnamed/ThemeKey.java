package unnamed;

/** The composition local of the text styles (AppTypography); unprovided, the default styles. */
public final class ThemeKey {
    /** The typography local. */
    public static final LocalKey TYPOGRAPHY = new LocalKey(1, new SwitchSupplier(3));

    private ThemeKey() {
    }
}
