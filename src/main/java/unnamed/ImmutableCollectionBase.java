package unnamed;

import java.util.AbstractCollection;

/**
 * The base of the immutable collections: every change throws UnsupportedOperationException; a
 * collection over an array tells which part of the array it is (getStart, getEnd).
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    /** Copies the elements into dst from index 0; returns how many. */
    public abstract int copyInto(Object[] dst);

    /** The array holding the elements, or null when there is none to share. */
    public Object[] backingArray() {
        return null;
    }

    /** Index in backingArray() of the first element. */
    public int getStart() {
        throw new UnsupportedOperationException();
    }

    /** Index in backingArray() past the last element. */
    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
