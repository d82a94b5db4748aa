package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.Predicate;

/**
 * An observed list. Reading it (size, get, iteration) while a restart scope composes records that
 * scope; any change invalidates every recorded scope, so their compositions re-run them.
 */
public final class StateList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> elements = new ArrayList<>();
    private final StateReaders readers = new StateReaders();

    /** An empty list. */
    public StateList() {
    }

    private void changed() {
        modCount++;
        readers.changed();
    }

    @Override
    public int size() {
        readers.recordRead();
        return elements.size();
    }

    @Override
    public Object get(int index) {
        readers.recordRead();
        return elements.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = elements.set(index, element);
        changed();
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object removed = elements.remove(index);
        changed();
        return removed;
    }

    @Override
    public boolean addAll(Collection<?> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        elements.addAll(collection);
        changed();
        return true;
    }

    @Override
    public boolean removeIf(Predicate<? super Object> filter) {
        if (!elements.removeIf(filter)) {
            return false;
        }
        changed();
        return true;
    }

    @Override
    public void clear() {
        if (elements.isEmpty()) {
            return;
        }
        elements.clear();
        changed();
    }

    /** A read-only iterator over the elements as they are now ({@link StringIterator}). */
    @Override
    public ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    /** A read-only iterator, from index, over the elements as they are now. */
    @Override
    public ListIterator<Object> listIterator(int index) {
        readers.recordRead();
        return new StringIterator(new ArrayList<>(elements).listIterator(index));
    }
}
