/*
 * Singleton ASN.1 NULL value, encoded under universal tag 5 with zero content bytes. Every
 * NullValue is equal to every other NullValue, and all share the constant hash of -1.
 */
package unnamed;

public final class NullValue extends BitStringBase {

    public static final NullValue INSTANCE = new NullValue();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        return other instanceof NullValue;
    }

    @Override
    public void encode(CompatWrapper output, boolean tagged) {
        // Tag 5 is the ASN.1 NULL tag; its contents are always empty.
        output.writeByteArray(5, tagged, EMPTY_BYTES);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean tagged) {
        // The size is worked out for zero content bytes, plus the tag when tagged is true.
        return CompatWrapper.sizeWithFlag(0, tagged);
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
