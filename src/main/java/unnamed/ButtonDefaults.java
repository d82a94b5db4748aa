package unnamed;

/** Button defaults under their short holder name. */
public final class ButtonDefaults {
    /** The padding inside a button. */
    public static final PaddingSpec a = new PaddingSpec(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonDefaults() {
    }

    /** Button colours with containerColor (the rest the theme's). */
    public static ClickStyle d(long containerColor, Composer composer) {
        return new ClickStyle(containerColor, ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED);
    }
}
