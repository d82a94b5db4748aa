package unnamed;

/** An offset packed in one long: x float bits in the high 32 bits, y float bits in the low 32. */
public final class PackedOffset {
    /** Marks the holder as initialised; read only to load the class. */
    public static final int marker = 0;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** The sum of two packed offsets, x with x and y with y, packed the same way. */
    public static long plus(long left, long right) {
        float x = Float.intBitsToFloat((int) (left >> 32)) + Float.intBitsToFloat((int) (right >> 32));
        float y = Float.intBitsToFloat((int) (left & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (right & 0xFFFFFFFFL));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", "
                + Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + ")";
    }
}
