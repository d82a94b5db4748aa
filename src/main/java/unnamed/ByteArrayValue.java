/*
 * Wraps a byte array as a primitive value of the BitStringBase family, compared by contents and
 * written by CompatWrapper under tag number 26.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayValue extends BitStringBase {
    public final byte[] data;

    public ByteArrayValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return ButtonRow.hashBytes(this.data);
    }

    @Override
    public final boolean isEqualTo(BitStringBase other) {
        // Only another ByteArrayValue can match, and Arrays.equals compares contents, so two
        // separate arrays holding the same bytes are equal.
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        ByteArrayValue bv = (ByteArrayValue) other;
        return Arrays.equals(this.data, bv.data);
    }

    @Override
    public final void encode(CompatWrapper out, boolean withTag) {
        out.writeByteArray(26, withTag, this.data);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The size depends only on the byte count and on withTag, from which sizeWithFlag derives
        // it.
        int size = CompatWrapper.sizeWithFlag(this.data.length, withTag);
        return size;
    }

    @Override
    public final String toString() {
        return ByteStrings.fromBytes(this.data);
    }
}
