/*
 * Maps each colour role of a component's colour token to the packed colour that an AppColors
 * scheme holds for it. fromToken switches on the role and reads the field of the same name, so
 * fromToken(colors, ON_ERROR) returns colors.onError.
 */
package unnamed;

/** The roles of the colour scheme that component colour tokens name; {@link #fromToken} reads one from a scheme. */
public enum SchemeColors {
    /**
     * Most roles come in pairs: a colour, then its ON_ colour for content drawn on it.
     */
    PRIMARY,
    ON_PRIMARY,
    PRIMARY_CONTAINER,
    ON_PRIMARY_CONTAINER,
    SECONDARY,
    ON_SECONDARY,
    SECONDARY_CONTAINER,
    ON_SECONDARY_CONTAINER,
    TERTIARY,
    ON_TERTIARY,
    BACKGROUND,
    ON_BACKGROUND,
    SURFACE,
    ON_SURFACE,
    SURFACE_VARIANT,
    ON_SURFACE_VARIANT,
    ERROR,
    ON_ERROR,
    OUTLINE,
    OUTLINE_VARIANT;

    /** The packed colour the scheme gives the role. */
    public static long fromToken(AppColors colors, SchemeColors token) {
        // A null token throws NullPointerException here, since Java switches on an enum through
        // its ordinal.
        switch (token) {
            case PRIMARY: return colors.primary;
            case ON_PRIMARY: return colors.onPrimary;
            case PRIMARY_CONTAINER: return colors.primaryContainer;
            case ON_PRIMARY_CONTAINER: return colors.onPrimaryContainer;
            case SECONDARY: return colors.secondary;
            case ON_SECONDARY: return colors.onSecondary;
            case SECONDARY_CONTAINER: return colors.secondaryContainer;
            case ON_SECONDARY_CONTAINER: return colors.onSecondaryContainer;
            case TERTIARY: return colors.tertiary;
            case ON_TERTIARY: return colors.onTertiary;
            case BACKGROUND: return colors.background;
            case ON_BACKGROUND: return colors.onBackground;
            case SURFACE: return colors.surface;
            case ON_SURFACE: return colors.onSurface;
            case SURFACE_VARIANT: return colors.surfaceVariant;
            case ON_SURFACE_VARIANT: return colors.onSurfaceVariant;
            case ERROR: return colors.error;
            case ON_ERROR: return colors.onError;
            case OUTLINE: return colors.outline;
            case OUTLINE_VARIANT: return colors.outlineVariant;
            // Every current constant has a case, so only a role added to the enum without a case
            // here reaches this throw, which names it.
            default: throw new IllegalArgumentException(String.valueOf(token));
        }
    }
}
