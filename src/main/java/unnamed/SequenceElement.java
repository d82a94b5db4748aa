/*
 * Holds a DER SEQUENCE as an array of Encodable elements, each compiled to its primitive form
 * whenever the sequence is encoded, sized, compared or hashed. The contents length is computed
 * once and then shared by encode and encodedLength, so the written header and the written body
 * agree.
 */
package unnamed;

/**
 * An ASN.1 SEQUENCE in DER form (tag 0x30): its elements in order. contentsLength is the length
 * of the encoded elements once computed, -1 until then.
 */
public final class SequenceElement extends EncodablePrimitive {
    public Encodable[] elements;
    public int contentsLength = -1;

    /** A sequence of the vector's elements. */
    public SequenceElement(ElementVector vector, int kind) {
        this.elements = vector.elements.toArray(new Encodable[0]);
    }

    /** An empty sequence; its elements are set afterwards. */
    public SequenceElement(int kind) {
        this.elements = new Encodable[0];
    }

    /**
     * Sums each element's full encoded length, tag included, and caches the total in the field; an
     * empty sequence gives 0.
     */
    private int contentsLength() {
        if (contentsLength < 0) {
            int total = 0;
            for (Encodable element : elements) {
                total += element.toPrimitive().compile().encodedLength(true);
            }
            contentsLength = total;
        }
        return contentsLength;
    }

    @Override
    public void encode(CompatWrapper out, boolean withTag) {
        out.writeTagIfSet(48, withTag);
        // The length is written before the body, which is why the contents length must be known
        // before any element is written.
        out.writeVarint32(contentsLength());
        for (Encodable element : elements) {
            element.toPrimitive().compile().encode(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return CompatWrapper.sizeWithFlag(contentsLength(), withTag);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        if (!(other instanceof SequenceElement) || ((SequenceElement) other).elements.length != elements.length) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toPrimitive().compile().isEqualTo(((SequenceElement) other).elements[i].toPrimitive().compile())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the element count and folds each element in as (hash * 257) ^ elementHash;
        // for element hashes 5 and 7: 2*257=514, 514^5=519, 519*257=133383, 133383^7=133376.
        int hash = elements.length;
        for (Encodable element : elements) {
            hash = hash * 257 ^ element.toPrimitive().compile().hashCode();
        }
        return hash;
    }
}
