/*
 * Wraps a byte array as a primitive value that encodes its raw bytes, compares and hashes by
 * content, and prints through ByteStrings.
 */
package unnamed;

import java.util.Arrays;

public final class OctetStringValue extends BitStringBase {

    /**
     * Kept as given: the constructor does not copy the caller's array.
     */
    public final byte[] bytes;

    public OctetStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean explicit) {
        return CompatWrapper.sizeWithFlag(bytes.length, explicit);
    }

    @Override
    public final void encode(CompatWrapper p, boolean explicit) {
        p.writeByteArray(19, explicit, bytes);
    }

    @Override
    public final boolean isEqualTo(BitStringBase other) {
        // Compares by content, so two instances over equal arrays are equal.
        return other instanceof OctetStringValue && Arrays.equals(bytes, ((OctetStringValue) other).bytes);
    }

    @Override
    public final int hashCode() {
        return ButtonRow.hashBytes(bytes);
    }

    @Override
    public final String toString() {
        return ByteStrings.fromBytes(bytes);
    }
}
