package unnamed;

/**
 * An ASN.1 primitive object that has distinguished (DER) and definite-length (DL) forms.
 */
public abstract class Asn1Primitive extends BitStringBase {
    /** The distinguished (DER) form. */
    public abstract Asn1Primitive toDerForm();

    /** The definite-length (DL) form. */
    public abstract Asn1Primitive toDlForm();

    @Override
    public BitStringBase compile() {
        return toDerForm();
    }
}
