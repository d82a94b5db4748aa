package unnamed;

/** The composition local of the colour scheme (AppColors); unprovided, the light scheme. */
public final class ColorSchemeKt {
    /** The colour scheme local. */
    public static final LocalKey LocalAppColors = new LocalKey(1, (Action) AppColors::light);

    private ColorSchemeKt() {
    }
}
