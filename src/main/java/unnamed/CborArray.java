package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A CBOR array (major type 4) of items, written with its length unless chunked. */
public final class CborArray extends CborItem {
    private final ArrayList<CborItem> items = new ArrayList<>();
    /** Written with indefinite length (closed by CborSimpleValue.BREAK, the break item) rather than its count. */
    public boolean indefinite;

    public CborArray() {
        super(6);
    }

    /** Appends the item; gives this array. */
    public CborArray add(CborItem item) {
        items.add(item);
        return this;
    }

    /** The items, in order (a copy). */
    public List<CborItem> items() {
        return new ArrayList<>(items);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborArray && super.equals(other) && ((CborArray) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ items.hashCode();
    }
}
