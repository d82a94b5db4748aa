/*
 * Holds one colour scheme as immutable packed colours. Each standard role reaches the constructor
 * already packed. The app's own roles are derived there: mutedText, failureTint and textColor are
 * copied from scheme roles, and the rest are converted from fixed ARGB values through
 * ColorUtils.fromArgb. light() is the only factory here; it packs 48 literal ARGB values through c
 * and passes them to the constructor in parameter order. The one mutable member,
 * cachedDefaultStyle, starts null on every instance and is never set in this class, so a chip
 * style is tied to the scheme object that holds it.
 */
package unnamed;

/**
 * The app's colour scheme: each role a packed colour (see ColorUtils), plus the app's own roles
 * (mutedText, warning, success).
 */
public final class AppColors {
    /**
     * The 48 standard roles below are stored exactly as received, with no conversion or check.
     * Callers must therefore pass values already packed by ColorUtils.fromArgb, as light() does
     * through c.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    // The app's own role names.
    /** Text of less importance: onSurfaceVariant. */
    public final long mutedText;
    /** Warnings: a fixed amber. */
    public final long warning;
    /** Success: a fixed green. */
    public final long success;
    /** A card's tint for what went well (a pale green) and for what failed (errorContainer). */
    public final long successTint;
    /**
     * Holds the same packed value as errorContainer, since both are assigned from the same
     * constructor argument, so a scheme built with a different errorContainer gets a matching
     * failure tint.
     */
    public final long failureTint;
    /** Text on the surface (onSurface) under the name some screens give it. */
    public final long textColor;

    /** The selectable-chip colours built from this scheme, kept here once built (see UtilHelpers.getDefaultStyle). */
    public DefaultStyle cachedDefaultStyle;

    /**
     * Every argument is a long matched only by position, so two swapped roles still compile. The
     * order must follow the field declarations, and light() relies on that order argument by
     * argument.
     */
    public AppColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer,
            long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface,
            long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer,
            long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long primaryFixed, long primaryFixedDim,
            long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
            long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim,
            long onTertiaryFixed, long onTertiaryFixedVariant) {
        // The derived roles read constructor parameters rather than fields, so where they are
        // assigned among the other final fields makes no difference to the result.
        this.textColor = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
        // Copies onSurfaceVariant as passed; in light() that is the 19th argument.
        this.mutedText = onSurfaceVariant;
        // These three ignore the arguments: every scheme, light or otherwise, gets the same packed
        // warning, success and successTint values.
        this.warning = ColorUtils.fromArgb(0xFFB26A00L);
        this.success = ColorUtils.fromArgb(0xFF2E7D32L);
        this.successTint = ColorUtils.fromArgb(0xFFDCEFDDL);
        // In light() this receives the 25th value, the same one errorContainer gets.
        this.failureTint = errorContainer;
    }

    /** The light scheme the app shows where no scheme is provided. */
    public static AppColors light() {
        // Arguments map to parameters strictly in order. For instance the 20th value, surfaceTint,
        // repeats the first, primary, and the 16th, surface, repeats the 14th, background. Each
        // call returns a new instance, so a cachedDefaultStyle is never shared between calls.
        return new AppColors(c(0xFF6750A4L), c(0xFFFFFFFFL), c(0xFFEADDFFL), c(0xFF21005DL),
                c(0xFFD0BCFFL), c(0xFF625B71L), c(0xFFFFFFFFL), c(0xFFE8DEF8L), c(0xFF1D192BL),
                c(0xFF7D5260L), c(0xFFFFFFFFL), c(0xFFFFD8E4L), c(0xFF31111DL),
                c(0xFFFFFBFEL), c(0xFF1C1B1FL), c(0xFFFFFBFEL), c(0xFF1C1B1FL),
                c(0xFFE7E0ECL), c(0xFF49454FL), c(0xFF6750A4L), c(0xFF313033L),
                c(0xFFF4EFF4L), c(0xFFB3261EL), c(0xFFFFFFFFL), c(0xFFF9DEDCL), c(0xFF410E0BL),
                c(0xFF79747EL), c(0xFFCAC4D0L), c(0xFF000000L), c(0xFFFFFBFEL), c(0xFFDED8E1L),
                c(0xFFF3EDF7L), c(0xFFECE6F0L), c(0xFFE6E0E9L),
                c(0xFFF7F2FAL), c(0xFFFFFFFFL), c(0xFFEADDFFL), c(0xFFD0BCFFL),
                c(0xFF21005DL), c(0xFF4F378BL), c(0xFFE8DEF8L), c(0xFFCCC2DCL),
                c(0xFF1D192BL), c(0xFF4A4458L), c(0xFFFFD8E4L), c(0xFFEFB8C8L),
                c(0xFF31111DL), c(0xFF633B48L));
    }

    /**
     * Shorthand for ColorUtils.fromArgb that keeps the 48-value list in light() readable; it adds
     * no behaviour of its own.
     */
    private static long c(long argb) {
        return ColorUtils.fromArgb(argb);
    }
}
