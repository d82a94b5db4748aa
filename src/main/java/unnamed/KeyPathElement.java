package unnamed;

import java.util.ArrayList;

/**
 * One step of a key path in a BC-UR crypto-keypath: a child index, hardened or not, or the
 * wildcard (Wildcard). Written as in a descriptor: "84'", "0", "*".
 */
public abstract class KeyPathElement {
    /**
     * The steps of a crypto-keypath's components array: pairs of an index (an integer, or an empty
     * array for the wildcard) and its hardened flag.
     */
    public static ArrayList parseList(CborItem item) {
        ArrayList items = ((ParsedSection) item).items;
        if (items.size() % 2 != 0) {
            throw new IllegalArgumentException("Key path components must come in pairs");
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < items.size(); i += 2) {
            Object index = items.get(i);
            boolean hardened = items.get(i + 1) instanceof CborSimpleValue && ((CborSimpleValue) items.get(i + 1)).code == 21;
            if (index instanceof ParsedSection && ((ParsedSection) index).items.isEmpty()) {
                list.add(new Wildcard());
            } else {
                list.add(new Index(((NumericField) index).value.intValueExact(), hardened));
            }
        }
        return list;
    }

    /** A child index step. */
    public static final class Index extends KeyPathElement {
        public final int index;
        public final boolean hardened;

        public Index(int index, boolean hardened) {
            this.index = index;
            this.hardened = hardened;
        }

        @Override
        public String toString() {
            return hardened ? index + "'" : Integer.toString(index);
        }
    }
}
