/*
 * Holds twelve packed long colour values for paired roles, with value equality. equals compares
 * each pair through FloatEquality.approxEquals, and hashCode folds the same fields in the same
 * order, so two sets built from identical longs hash alike.
 */
package unnamed;

public final class ColorSet {

    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;

    /**
     * Arguments are assigned in declaration order. All twelve are long, so a call with its
     * arguments out of order still compiles and silently swaps roles.
     */
    public ColorSet(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.tertiary = j5;
        this.onTertiary = j6;
        this.background = j7;
        this.onBackground = j8;
        this.surface = j9;
        this.onSurface = j10;
        this.error = j11;
        this.onError = j12;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so null or any other type is never equal.
        if (obj == null || ColorSet.class != obj.getClass()) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Each pair is compared with FloatEquality.approxEquals rather than ==, in an order different
        // from the fields. A new field must be added here and in hashCode.
        return FloatEquality.approxEquals(this.secondary, colorSet.secondary) &&
                FloatEquality.approxEquals(this.onPrimary, colorSet.onPrimary) &&
                FloatEquality.approxEquals(this.primary, colorSet.primary) &&
                FloatEquality.approxEquals(this.onTertiary, colorSet.onTertiary) &&
                FloatEquality.approxEquals(this.tertiary, colorSet.tertiary) &&
                FloatEquality.approxEquals(this.onSecondary, colorSet.onSecondary) &&
                FloatEquality.approxEquals(this.surface, colorSet.surface) &&
                FloatEquality.approxEquals(this.onBackground, colorSet.onBackground) &&
                FloatEquality.approxEquals(this.background, colorSet.background) &&
                FloatEquality.approxEquals(this.onError, colorSet.onError) &&
                FloatEquality.approxEquals(this.error, colorSet.error) &&
                FloatEquality.approxEquals(this.onSurface, colorSet.onSurface);
    }

    public final int hashCode() {
        // Starts from Long.hashCode(secondary) times 31 and folds each next field through
        // LayoutBlocks.hashLong with multiplier 31, in the order equals checks them;
        // Long.hashCode(onSurface) is added last. Changing the nesting order changes every hash.
        return Long.hashCode(this.onSurface) + LayoutBlocks.hashLong(this.error,
                LayoutBlocks.hashLong(this.onError,
                        LayoutBlocks.hashLong(this.background,
                                LayoutBlocks.hashLong(this.onBackground,
                                        LayoutBlocks.hashLong(this.surface,
                                                LayoutBlocks.hashLong(this.onSecondary,
                                                        LayoutBlocks.hashLong(this.tertiary,
                                                                LayoutBlocks.hashLong(this.onTertiary,
                                                                        LayoutBlocks.hashLong(this.primary,
                                                                                LayoutBlocks.hashLong(this.onPrimary,
                                                                                        Long.hashCode(this.secondary) * 31,
                                                                                        31),
                                                                                31),
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }
}
