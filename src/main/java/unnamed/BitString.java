package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 BIT STRING: bytes[0] is the number of unused bits in the last byte, the data follows.
 */
public abstract class BitString extends BitStringBase {
    public final byte[] bytes;

    /** The data with padBits unused bits at the end of its last byte. */
    public BitString(int padBits, byte[] data) {
        if (data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits > 7 || padBits < 0) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.bytes = new byte[data.length + 1];
        this.bytes[0] = (byte) padBits;
        System.arraycopy(data, 0, this.bytes, 1, data.length);
    }

    /** The contents as encoded: the pad-bit count, then the data. */
    public BitString(byte[] contents) {
        this.bytes = contents;
    }

    /** Whether the value is the type's default, which an encoder may leave out. */
    public abstract boolean isDefault();

    /** The distinguished (DER) form: unused bits of the last byte written as zeros. */
    public BitStringBase normalize() {
        return new BitStringValue(bytes, 0, (byte) 0);
    }

    /** The definite-length (DL) form. */
    public BitStringBase canonical() {
        return new BitStringValue(bytes, 1, (byte) 0);
    }

    @Override
    public BitStringBase compile() {
        return normalize();
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        if (!(other instanceof BitString)) {
            return false;
        }
        byte[] mine = ((BitString) normalize()).derBytes();
        byte[] theirs = ((BitString) ((BitString) other).normalize()).derBytes();
        return Arrays.equals(mine, theirs);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(derBytes());
    }

    /** The contents with the unused bits of the last byte cleared. */
    private byte[] derBytes() {
        byte[] copy = bytes.clone();
        if (copy.length > 1) {
            copy[copy.length - 1] &= (byte) (0xff << (copy[0] & 0xff));
        }
        return copy;
    }
}
