package unnamed;

/**
 * An ASN.1 structure that builds its primitive form (toElement) when it is written.
 */
public abstract class EncodableObject implements Encodable {
    public abstract EncodablePrimitive toElement();

    @Override
    public final BitStringBase toPrimitive() {
        return toElement();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof Encodable && toPrimitive().equals(((Encodable) other).toPrimitive());
    }

    @Override
    public int hashCode() {
        return toPrimitive().hashCode();
    }
}
