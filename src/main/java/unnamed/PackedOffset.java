package unnamed;

/** An offset packed in one long: x float bits in the high 32 bits, y float bits in the low 32. */
public final class PackedOffset {
    /** Marks the holder as initialised; read only to load the class. */
    public static final int marker = 0;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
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
