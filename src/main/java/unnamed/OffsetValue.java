package unnamed;

/**
 * A 2-D offset in float pixels, packed into one long: the x value's float bits in the high 32 bits,
 * the y value's in the low 32 bits. Both halves NaN (0x7fc000007fc00000) is the unspecified offset.
 */
public final class OffsetValue {
    /** The packed offset that has both halves NaN. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed offset of (x, y). */
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    /** Whether this offset has a value (its halves are not both NaN). */
    public boolean isSpecified() {
        return packedValue != UNSPECIFIED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return isSpecified() ? "Offset(" + getX() + ", " + getY() + ")" : "Offset.Unspecified";
    }
}
