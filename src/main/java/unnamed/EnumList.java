/*
 * Presents an enum constant array as a random-access list that cannot be changed, since
 * AbstractList rejects edits. Lookups use each constant's ordinal instead of scanning.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list over an enum's constants, in declaration order. */
public final class EnumList extends AbstractList implements RandomAccess {
    private final Enum[] entries;

    public EnumList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Enum && indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        // A constant counts only at its own ordinal. With three entries, a constant of ordinal 5
        // fails the bounds check and gives -1, as does any constant whose slot holds a different
        // object.
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // indexOf can match only at one position, so the last index equals the first.
        return indexOf(element);
    }
}
