package unnamed;

import java.util.ListIterator;

/**
 * The list iterator of a read-only list: it moves over {@link #state} (set before the first use)
 * and refuses every change.
 */
public final class JSONParseResult implements ListIterator {
    public ListIterator state;

    @Override
    public boolean hasNext() {
        return state.hasNext();
    }

    @Override
    public Object next() {
        return state.next();
    }

    @Override
    public boolean hasPrevious() {
        return state.hasPrevious();
    }

    @Override
    public Object previous() {
        return state.previous();
    }

    @Override
    public int nextIndex() {
        return state.nextIndex();
    }

    @Override
    public int previousIndex() {
        return state.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
