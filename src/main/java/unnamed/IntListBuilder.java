package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list that is filled and then frozen (the builder of Kotlin's buildList): a mutable list
 * until {@link #build}, read-only after it (every change then throws
 * UnsupportedOperationException). Its iterators are read-only {@link StringIterator}s.
 */
public final class IntListBuilder extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> elements = new ArrayList<>();
    private boolean frozen;

    /** An empty, still mutable list. */
    public IntListBuilder() {
    }

    /** Freezes the list and gives it back; the list is read-only from then on. */
    public IntListBuilder build() {
        frozen = true;
        return this;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        modCount++;
        return elements.add(element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public boolean addAll(Collection<?> collection) {
        checkMutable();
        modCount++;
        return elements.addAll(collection);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public void clear() {
        checkMutable();
        modCount++;
        elements.clear();
    }

    @Override
    public Iterator<Object> iterator() {
        return new StringIterator(elements.listIterator());
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StringIterator(elements.listIterator(index));
    }

    private void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
