package unnamed;

import java.util.ArrayList;

/**
 * The elements of an ASN.1 structure, collected in order.
 */
public final class ElementVector {
    public final ArrayList<Encodable> elements;

    public ElementVector(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public void add(Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }
}
