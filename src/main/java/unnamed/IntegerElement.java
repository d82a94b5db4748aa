/*
 * Holds an ASN.1 INTEGER as the big-endian two's-complement bytes BigInteger produces, and writes
 * them under tag 2 through CompatWrapper, with or without the tag. Equality compares those bytes.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER, its two's-complement bytes (tag 2).
 */
public final class IntegerElement extends EncodablePrimitive {
    public final byte[] bytes;

    public IntegerElement(BigInteger value) {
        // toByteArray keeps a sign byte, so 255 becomes 00 FF while -1 becomes FF.
        this.bytes = value.toByteArray();
    }

    public static IntegerElement valueOf(int value) {
        return new IntegerElement(BigInteger.valueOf(value));
    }

    @Override
    public void encode(CompatWrapper out, boolean withTag) {
        out.writeByteArray(2, withTag, bytes);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return CompatWrapper.sizeWithFlag(bytes.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        return other instanceof IntegerElement && Arrays.equals(bytes, ((IntegerElement) other).bytes);
    }

    @Override
    public int hashCode() {
        return ButtonRow.hashBytes(bytes);
    }

    @Override
    public String toString() {
        // Reads the bytes back as a signed number, giving decimal text.
        return new BigInteger(bytes).toString();
    }
}
