/*
 * Holds the app's fixed default palette as static packed colours. Each one is built once, when the
 * class loads, by passing a 32-bit ARGB literal to ColorUtils.fromArgb. Callers read the fields
 * directly, nothing is computed per call, and the final values never change after initialisation.
 */
package unnamed;

/**
 * The default colours: the Material 3 baseline light scheme (packed colours, see ColorUtils), and
 * DEFAULT, the unspecified colour that lets an element's own default apply.
 */
public final class ColorDefaults {
    /** No colour given. */
    public static final long DEFAULT = ColorUtils.UNSPECIFIED;

    /**
     * Every literal below has 0xFF in its top (alpha) byte, so each colour is fully opaque; only
     * DEFAULT carries no real colour. For a translucent variant, pass one of these through
     * ColorConstants.withAlpha instead of editing the literal.
     */
    public static final long primary = ColorUtils.fromArgb(0xFF6750A4L);
    /**
     * onPrimary, onSecondary, onTertiary, onError and surfaceContainerLowest share the same
     * all-white literal, but they are separate fields, so changing one leaves the others as they
     * are.
     */
    public static final long onPrimary = ColorUtils.fromArgb(0xFFFFFFFFL);
    /**
     * Each container colour has the same literal as its fixed counterpart below: primaryContainer
     * and primaryFixed, secondaryContainer and secondaryFixed, tertiaryContainer and
     * tertiaryFixed. Each on-container colour likewise matches its on-fixed one. Editing one field
     * of a pair does not move the other.
     */
    public static final long primaryContainer = ColorUtils.fromArgb(0xFFEADDFFL);
    public static final long onPrimaryContainer = ColorUtils.fromArgb(0xFF21005DL);
    /**
     * inversePrimary has the same literal as primaryFixedDim.
     */
    public static final long inversePrimary = ColorUtils.fromArgb(0xFFD0BCFFL);
    public static final long secondary = ColorUtils.fromArgb(0xFF625B71L);
    public static final long onSecondary = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long secondaryContainer = ColorUtils.fromArgb(0xFFE8DEF8L);
    public static final long onSecondaryContainer = ColorUtils.fromArgb(0xFF1D192BL);
    public static final long tertiary = ColorUtils.fromArgb(0xFF7D5260L);
    public static final long onTertiary = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long tertiaryContainer = ColorUtils.fromArgb(0xFFFFD8E4L);
    public static final long onTertiaryContainer = ColorUtils.fromArgb(0xFF31111DL);
    /**
     * background, surface and surfaceBright share one literal, and onBackground matches onSurface.
     */
    public static final long background = ColorUtils.fromArgb(0xFFFEF7FFL);
    public static final long onBackground = ColorUtils.fromArgb(0xFF1D1B20L);
    public static final long surface = ColorUtils.fromArgb(0xFFFEF7FFL);
    public static final long onSurface = ColorUtils.fromArgb(0xFF1D1B20L);
    public static final long surfaceVariant = ColorUtils.fromArgb(0xFFE7E0ECL);
    public static final long onSurfaceVariant = ColorUtils.fromArgb(0xFF49454FL);
    public static final long inverseSurface = ColorUtils.fromArgb(0xFF322F35L);
    public static final long inverseOnSurface = ColorUtils.fromArgb(0xFFF5EFF7L);
    public static final long error = ColorUtils.fromArgb(0xFFB3261EL);
    public static final long onError = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long errorContainer = ColorUtils.fromArgb(0xFFF9DEDCL);
    public static final long onErrorContainer = ColorUtils.fromArgb(0xFF410E0BL);
    public static final long outline = ColorUtils.fromArgb(0xFF79747EL);
    public static final long outlineVariant = ColorUtils.fromArgb(0xFFCAC4D0L);
    /**
     * scrim uses the same opaque black literal as ColorConstants.BLACK.
     */
    public static final long scrim = ColorUtils.fromArgb(0xFF000000L);
    public static final long surfaceBright = ColorUtils.fromArgb(0xFFFEF7FFL);
    public static final long surfaceDim = ColorUtils.fromArgb(0xFFDED8E1L);
    public static final long surfaceContainer = ColorUtils.fromArgb(0xFFF3EDF7L);
    public static final long surfaceContainerHigh = ColorUtils.fromArgb(0xFFECE6F0L);
    public static final long surfaceContainerHighest = ColorUtils.fromArgb(0xFFE6E0E9L);
    public static final long surfaceContainerLow = ColorUtils.fromArgb(0xFFF7F2FAL);
    public static final long surfaceContainerLowest = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long primaryFixed = ColorUtils.fromArgb(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorUtils.fromArgb(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorUtils.fromArgb(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorUtils.fromArgb(0xFF4F378BL);
    public static final long secondaryFixed = ColorUtils.fromArgb(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorUtils.fromArgb(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorUtils.fromArgb(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorUtils.fromArgb(0xFF4A4458L);
    public static final long tertiaryFixed = ColorUtils.fromArgb(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorUtils.fromArgb(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorUtils.fromArgb(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorUtils.fromArgb(0xFF633B48L);

    /**
     * Private, so the class is never instantiated; it only holds the static fields.
     */
    private ColorDefaults() {
    }
}
