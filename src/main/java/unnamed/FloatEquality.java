package unnamed;

/**
 * An unsigned 64-bit value kept in a long (the elements of the engine's unsigned-long sequences),
 * plus the exact comparison of two packed long values such as colors.
 */
public final class FloatEquality {
    public final long value;

    public FloatEquality(long value) {
        this.value = value;
    }

    /**
     * True when the two packed values are the same bit for bit. There is no tolerance: colors and
     * other packed values are compared exactly.
     */
    public static final boolean approxEquals(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatEquality && this.value == ((FloatEquality) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /** The value as an unsigned decimal number, e.g. -1 prints as 18446744073709551615. */
    @Override
    public final String toString() {
        return Long.toUnsignedString(this.value);
    }
}
