/*
 * Holds an octet string's bytes, compares them by content and prints them as hex after a '#'.
 */
package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING: its bytes, kept as given.
 */
public abstract class PrimitiveBase extends Asn1Primitive {
    public static final byte[] EMPTY = new byte[0];
    public final byte[] bytes;

    public PrimitiveBase(byte[] bytes) {
        // Rejecting null here means every method below may read bytes without a check.
        if (bytes == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.bytes = bytes;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        // Content comparison, so two distinct arrays holding the same bytes are equal.
        return other instanceof PrimitiveBase && Arrays.equals(bytes, ((PrimitiveBase) other).bytes);
    }

    @Override
    public int hashCode() {
        return ButtonRow.hashBytes(bytes);
    }

    @Override
    public String toString() {
        // An empty array gives just "#".
        StringBuilder sb = new StringBuilder("#");
        for (byte b : bytes) {
            HexByteArray.appendHexByte(b, sb);
        }
        return sb.toString();
    }
}
