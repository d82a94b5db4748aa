package unnamed;

import java.util.Arrays;

/** A CBOR byte string (major type 2). */
public final class CborByteString extends CborItem {
    private final byte[] bytes;

    public CborByteString(byte[] bytes) {
        super(4);
        this.bytes = bytes == null ? null : bytes.clone();
    }

    /** The bytes (a copy), or null for a null item. */
    public byte[] bytes() {
        return bytes == null ? null : bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborByteString && super.equals(other) && Arrays.equals(((CborByteString) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(bytes);
    }
}
