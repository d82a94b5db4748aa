package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * A read-only iterator over another iterator ({@link #source}): it gives the same elements in the
 * same order, and moving backwards works when the source is a list iterator. Every change
 * (remove, set, add) throws UnsupportedOperationException.
 */
public final class StringIterator implements ListIterator<Object> {
    /** The iterator whose elements this one gives; set before the first use. */
    public Iterator<?> source;

    /** An iterator whose source is set afterwards. */
    public StringIterator() {
    }

    /** An iterator over source's elements. */
    public StringIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public boolean hasPrevious() {
        return listSource().hasPrevious();
    }

    @Override
    public Object previous() {
        return listSource().previous();
    }

    @Override
    public int nextIndex() {
        return listSource().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listSource().previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    private ListIterator<?> listSource() {
        if (!(source instanceof ListIterator)) {
            throw new UnsupportedOperationException("The source iterator cannot move backwards");
        }
        return (ListIterator<?>) source;
    }
}
