package unnamed;

/**
 * An unsigned byte: the raw byte is kept as is and read as 0..255.
 */
public final class UByteValue {
    public final byte value;

    public UByteValue(byte value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByteValue && ((UByteValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xFF);
    }
}
