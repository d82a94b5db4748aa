package unnamed;

/** An ASN.1 primitive object: writes its own encoding. */
public abstract class BitStringBase implements Encodable {
    @Override
    public BitStringBase toPrimitive() {
        return this;
    }

    /** The distinguished (DER) form of this object; by default the object itself. */
    public BitStringBase compile() {
        return this;
    }

    /** Writes the encoding to out, with the tag byte when withTag is set. */
    public abstract void encode(CompatWrapper out, boolean withTag);

    /** Number of bytes {@link #encode} writes, counting the tag byte when withTag is set. */
    public abstract int encodedLength(boolean withTag);

    /** Whether the encoding is constructed (holds nested objects) rather than primitive. */
    public abstract boolean isConstructed();

    /** Whether other encodes the same value. */
    public abstract boolean isEqualTo(BitStringBase other);

    /** Equal to any encodable whose primitive form encodes the same value. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Encodable && isEqualTo(((Encodable) other).toPrimitive());
    }

    @Override
    public abstract int hashCode();
}
