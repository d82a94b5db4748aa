package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * An ASN.1 SET: its elements, and (once known) the same elements in the distinguished order, by
 * their DER encodings.
 */
public abstract class ElementSet extends BitStringBase {
    public final Encodable[] elements;
    public final Encodable[] sortedElements;

    public ElementSet(boolean sorted, Encodable[] elements) {
        this.elements = elements;
        this.sortedElements = sorted || elements.length < 2 ? elements : null;
    }

    /** The distinguished (DER) form: a set whose elements are sorted by their encodings. */
    @Override
    public BitStringBase compile() {
        Encodable[] sorted = elements.clone();
        byte[][] encodings = new byte[sorted.length][];
        for (int i = 0; i < sorted.length; i++) {
            encodings[i] = der(sorted[i]);
        }
        Integer[] order = new Integer[sorted.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> compareUnsigned(encodings[a], encodings[b]));
        Encodable[] result = new Encodable[sorted.length];
        for (int i = 0; i < order.length; i++) {
            result[i] = sorted[order[i]];
        }
        return new DescriptorSequence(true, result);
    }

    /** The definite-length (DL) form. */
    public BitStringBase simplify() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        if (!(other instanceof ElementSet)) {
            return false;
        }
        Encodable[] mine = ((ElementSet) compile()).elements;
        Encodable[] theirs = ((ElementSet) other.compile()).elements;
        if (mine.length != theirs.length) {
            return false;
        }
        for (int i = 0; i < mine.length; i++) {
            if (!mine[i].toPrimitive().compile().isEqualTo(theirs[i].toPrimitive().compile())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (Encodable element : ((ElementSet) compile()).elements) {
            hash = hash * 257 ^ element.toPrimitive().compile().hashCode();
        }
        return hash;
    }

    private static byte[] der(Encodable element) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        element.toPrimitive().compile().encode(new CanonicalEncoder(out, 2), true);
        return out.toByteArray();
    }

    private static int compareUnsigned(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int d = (a[i] & 0xff) - (b[i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        return a.length - b.length;
    }
}
