/*
 * Holds a raw byte array as a primitive value and writes it under tag 4, the ASN.1 OCTET STRING
 * tag. It is already in both DER and DL form, so both conversions return this object.
 */
package unnamed;

public final class ByteStringValue extends PrimitiveBase {
    public ByteStringValue(byte[] string) {
        super(string);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The byte count and withTag go to CompatWrapper.sizeWithFlag, so the length matches what
        // encode writes for the same flag.
        return CompatWrapper.sizeWithFlag(this.bytes.length, withTag);
    }

    @Override
    public final void encode(CompatWrapper out, boolean withTag) {
        out.writeByteArray(4, withTag, this.bytes);
    }

    @Override
    public final Asn1Primitive toDerForm() {
        return this;
    }

    @Override
    public final Asn1Primitive toDlForm() {
        return this;
    }

    public static final int ZERO = 0;

    static {
        new ByteStringValue(PrimitiveBase.EMPTY);
    }
}
