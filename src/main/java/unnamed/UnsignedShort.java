/*
 * Wraps a short read as an unsigned 0 to 65535 value for ordering and printing, while equality and
 * hash use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final int compareTo(Object obj) {
        // Masking with 65535 maps (short) -1 to 65535, so it sorts after 1 and toString prints
        // 65535. A non-UnsignedShort argument throws ClassCastException.
        return TapsignerHelpers.compareInts(this.value & 65535, ((UnsignedShort) obj).value & 65535);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
