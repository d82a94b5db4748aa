/*
 * Keeps a width and a height as one long, so the pair moves around as a single value. Each getter
 * reads its 32-bit half as float bits, and equals and hashCode compare the raw packed bits.
 */
package unnamed;

/** A size: width and height floats packed in a long (width high, height low). */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public float getWidth() {
        // The shift and the int cast keep just the upper 32 bits. For example, packed
        // 0x3F80000040000000 gives a width of 1.0 and a height of 2.0.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + getWidth() + ", " + getHeight() + ")";
    }
}
