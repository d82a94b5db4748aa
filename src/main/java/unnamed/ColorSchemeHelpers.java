/*
 * Color-scheme lookups for composable code: a composition-local key for the current AppColors, a
 * second key, a mapping from a scheme color to its content color, a token-to-color switch and a
 * builder that fills a scheme from ColorDefaults. currentColor and tokenColor read the scheme
 * through composer.consume(colorSchemeSaver) and hand it to resolveColor or colorByToken. Only
 * currentColor wraps its reads in a replaceable group and falls back to the local content color.
 * resolveColor and colorByToken are plain functions of an AppColors and need no composer.
 */
package unnamed;

public abstract class ColorSchemeHelpers {
    /**
     * Consumed as AppColors by currentColor and tokenColor, so whatever provides it must supply an
     * AppColors.
     */
    public static final LocalKey colorSchemeSaver;
    public static final LocalKey auxiliaryLocal;

    static {
        // Both keys use 1 as the first argument and differ only in the LocalDefaultFactory they
        // receive.
        LocalDefaultFactory colorSchemeFactory = new LocalDefaultFactory(11);
        colorSchemeSaver = new LocalKey(1, colorSchemeFactory);
        LocalDefaultFactory auxiliaryFactory = new LocalDefaultFactory(16);
        auxiliaryLocal = new LocalKey(1, auxiliaryFactory);
    }

    /** Returns the content color that belongs to the given scheme color. */
    public static final long resolveColor(AppColors colorScheme, long color) {
        // Checks run in a fixed order and the first approximate match wins, so when two scheme
        // colors are equal the earlier pair decides: with primary equal to background, onPrimary
        // is returned.
        long primary = colorScheme.primary;
        long onTertiaryFixed = colorScheme.onTertiaryFixed;
        long onSecondaryFixed = colorScheme.onSecondaryFixed;
        long onPrimaryFixed = colorScheme.onPrimaryFixed;
        long onSurface = colorScheme.onSurface;
        int unsetInt = ColorFactory.unsetInt;
        if (FloatEquality.approxEquals(color, primary)) {
            return colorScheme.onPrimary;
        }
        if (FloatEquality.approxEquals(color, colorScheme.secondary)) {
            return colorScheme.onSecondary;
        }
        if (FloatEquality.approxEquals(color, colorScheme.tertiary)) {
            return colorScheme.onTertiary;
        }
        if (FloatEquality.approxEquals(color, colorScheme.background)) {
            return colorScheme.onBackground;
        }
        if (FloatEquality.approxEquals(color, colorScheme.error)) {
            return colorScheme.onError;
        }
        if (FloatEquality.approxEquals(color, colorScheme.primaryContainer)) {
            return colorScheme.onPrimaryContainer;
        }
        if (FloatEquality.approxEquals(color, colorScheme.secondaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (FloatEquality.approxEquals(color, colorScheme.tertiaryContainer)) {
            return colorScheme.onTertiaryContainer;
        }
        if (FloatEquality.approxEquals(color, colorScheme.errorContainer)) {
            return colorScheme.onErrorContainer;
        }
        if (FloatEquality.approxEquals(color, colorScheme.inverseSurface)) {
            return colorScheme.inverseOnSurface;
        }
        // A surface match skips the rest and falls through to the final onSurface return;
        // surfaceVariant is the only surface-family color with its own content color.
        if (!FloatEquality.approxEquals(color, colorScheme.surface)) {
            if (FloatEquality.approxEquals(color, colorScheme.surfaceVariant)) {
                return colorScheme.onSurfaceVariant;
            }
            // A match on surfaceBright, surfaceContainer or any of its four variants, or
            // surfaceDim, also falls through to onSurface; the fixed colors are tried only when
            // none of these match.
            if (!FloatEquality.approxEquals(color, colorScheme.surfaceBright)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceContainer)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceContainerHigh)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceContainerHighest)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceContainerLow)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceContainerLowest)
                    && !FloatEquality.approxEquals(color, colorScheme.surfaceDim)) {
                // Each fixed color and its Dim variant share one content color.
                if (FloatEquality.approxEquals(color, colorScheme.primaryFixed) || FloatEquality.approxEquals(color, colorScheme.primaryFixedDim)) {
                    return onPrimaryFixed;
                }
                if (FloatEquality.approxEquals(color, colorScheme.secondaryFixed) || FloatEquality.approxEquals(color, colorScheme.secondaryFixedDim)) {
                    return onSecondaryFixed;
                }
                if (FloatEquality.approxEquals(color, colorScheme.tertiaryFixed) || FloatEquality.approxEquals(color, colorScheme.tertiaryFixedDim)) {
                    return onTertiaryFixed;
                }
                // Colors with no pair here, such as outline, scrim, inversePrimary or surfaceTint,
                // give ColorFactory.unspecified unless they equal a color that is mapped.
                return ColorFactory.unspecified;
            }
        }
        return onSurface;
    }

    /**
     * Takes a container color and returns its content color from the current scheme, or the local
     * content color when the scheme has no pair for it.
     */
    public static final long currentColor(long color, ComposerHandle composer) {
        // The group opened here is closed by composer.end(false) on the single return path, so any
        // early return added between them must also end the group.
        composer.startReplaceableGroup(89374938);
        long currentColor = resolveColor((AppColors) composer.consume(colorSchemeSaver), color);
        // 16 is the unspecified color; fall back to the local content color
        if (currentColor == 16L) {
            currentColor = ((ColorFactory) composer.consume(LocalContentColor.localContentColor)).value;
        }
        composer.end(false);
        return currentColor;
    }

    public static final long colorByToken(AppColors colorScheme, ColorToken colorToken) {
        // Cases follow ColorToken's declaration order through ordinal(), so inserting or
        // reordering ColorToken constants shifts every later mapping; the 48 cases cover ordinals
        // 0 to 47.
        switch (colorToken.ordinal()) {
            case 0:
                return colorScheme.background;
            case 1:
                return colorScheme.error;
            case 2:
                return colorScheme.errorContainer;
            case 3:
                return colorScheme.inverseOnSurface;
            case 4:
                return colorScheme.inversePrimary;
            case 5:
                return colorScheme.inverseSurface;
            case 6:
                return colorScheme.onBackground;
            case 7:
                return colorScheme.onError;
            case 8:
                return colorScheme.onErrorContainer;
            case 9:
                return colorScheme.onPrimary;
            case 10:
                return colorScheme.onPrimaryContainer;
            case 11:
                return colorScheme.onPrimaryFixed;
            case 12:
                return colorScheme.onPrimaryFixedVariant;
            case 13:
                return colorScheme.onSecondary;
            case 14:
                return colorScheme.onSecondaryContainer;
            case 15:
                return colorScheme.onSecondaryFixed;
            case 16:
                return colorScheme.onSecondaryFixedVariant;
            case 17:
                return colorScheme.onSurface;
            case 18:
                return colorScheme.onSurfaceVariant;
            case 19:
                return colorScheme.onTertiary;
            case 20:
                return colorScheme.onTertiaryContainer;
            case 21:
                return colorScheme.onTertiaryFixed;
            case 22:
                return colorScheme.onTertiaryFixedVariant;
            case 23:
                return colorScheme.outline;
            case 24:
                return colorScheme.outlineVariant;
            case 25:
                return colorScheme.primary;
            case 26:
                return colorScheme.primaryContainer;
            case 27:
                return colorScheme.primaryFixed;
            case 28:
                return colorScheme.primaryFixedDim;
            case 29:
                return colorScheme.scrim;
            case 30:
                return colorScheme.secondary;
            case 31:
                return colorScheme.secondaryContainer;
            case 32:
                return colorScheme.secondaryFixed;
            case 33:
                return colorScheme.secondaryFixedDim;
            case 34:
                return colorScheme.surface;
            case 35:
                return colorScheme.surfaceBright;
            case 36:
                return colorScheme.surfaceContainer;
            case 37:
                return colorScheme.surfaceContainerHigh;
            case 38:
                return colorScheme.surfaceContainerHighest;
            case 39:
                return colorScheme.surfaceContainerLow;
            case 40:
                return colorScheme.surfaceContainerLowest;
            case 41:
                return colorScheme.surfaceDim;
            case 42:
                return colorScheme.surfaceTint;
            case 43:
                return colorScheme.surfaceVariant;
            case 44:
                return colorScheme.tertiary;
            case 45:
                return colorScheme.tertiaryContainer;
            case 46:
                return colorScheme.tertiaryFixed;
            case 47:
                return colorScheme.tertiaryFixedDim;
            default:
                // Ordinals outside 0 to 47 go to CoroutineErrors.noWhenBranchMatched() before the
                // 0L return.
                CoroutineErrors.noWhenBranchMatched();
                return 0L;
        }
    }

    public static final long tokenColor(ColorToken token, ComposerHandle composer) {
        // Unlike currentColor, this opens no replaceable group and applies no unspecified
        // fallback.
        return colorByToken((AppColors) composer.consume(colorSchemeSaver), token);
    }

    /**
     * Builds an AppColors from ColorDefaults, where only the four primary-family colors may come
     * from the arguments.
     */
    public static AppColors copyColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, int defaultsMask) {
        // Bits 1, 2, 4 and 8 select the default for the matching argument
        if ((defaultsMask & 1) != 0) {
            primary = ColorDefaults.primary;
        }
        // Example: a defaultsMask of 5 (bits 1 and 4) takes primary and primaryContainer from
        // ColorDefaults and keeps the caller's onPrimary and onPrimaryContainer.
        long resolvedOnPrimary = (defaultsMask & 2) != 0 ? ColorDefaults.onPrimary : onPrimary;
        long resolvedPrimaryContainer = (defaultsMask & 4) != 0 ? ColorDefaults.primaryContainer : primaryContainer;
        long resolvedOnPrimaryContainer = (defaultsMask & 8) != 0 ? ColorDefaults.onPrimaryContainer : onPrimaryContainer;

        // primary is passed twice, the second time right after onSurfaceVariant, so that slot
        // follows the resolved primary rather than a ColorDefaults value.
        return new AppColors(
                primary,
                resolvedOnPrimary,
                resolvedPrimaryContainer,
                resolvedOnPrimaryContainer,
                ColorDefaults.inversePrimary,
                ColorDefaults.secondary,
                ColorDefaults.onSecondary,
                ColorDefaults.secondaryContainer,
                ColorDefaults.onSecondaryContainer,
                ColorDefaults.tertiary,
                ColorDefaults.onTertiary,
                ColorDefaults.tertiaryContainer,
                ColorDefaults.onTertiaryContainer,
                ColorDefaults.background,
                ColorDefaults.onBackground,
                ColorDefaults.surface,
                ColorDefaults.onSurface,
                ColorDefaults.surfaceVariant,
                ColorDefaults.onSurfaceVariant,
                primary,
                ColorDefaults.inverseSurface,
                ColorDefaults.inverseOnSurface,
                ColorDefaults.error,
                ColorDefaults.onError,
                ColorDefaults.errorContainer,
                ColorDefaults.onErrorContainer,
                ColorDefaults.outline,
                ColorDefaults.outlineVariant,
                ColorDefaults.scrim,
                ColorDefaults.surfaceBright,
                ColorDefaults.surfaceDim,
                ColorDefaults.surfaceContainer,
                ColorDefaults.surfaceContainerHigh,
                ColorDefaults.surfaceContainerHighest,
                ColorDefaults.surfaceContainerLow,
                ColorDefaults.surfaceContainerLowest,
                ColorDefaults.primaryFixed,
                ColorDefaults.primaryFixedDim,
                ColorDefaults.onPrimaryFixed,
                ColorDefaults.onPrimaryFixedVariant,
                ColorDefaults.secondaryFixed,
                ColorDefaults.secondaryFixedDim,
                ColorDefaults.onSecondaryFixed,
                ColorDefaults.onSecondaryFixedVariant,
                ColorDefaults.tertiaryFixed,
                ColorDefaults.tertiaryFixedDim,
                ColorDefaults.onTertiaryFixed,
                ColorDefaults.onTertiaryFixedVariant);
    }
}
