/*
 * Presents part of another immutable list without copying it, as a window of length elements that
 * starts at offset. Reads and sublists check indexes against the window's length and then shift
 * them by offset into the delegate. Start, end and the backing array are derived from the
 * delegate, so the view shares its storage.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList delegate;

    public SubListView(ImmutableList immutableList, int offset, int length) {
        this.delegate = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Only the window's length bounds the index, so with offset 2 and length 3, index 2 reads
        // delegate index 4 and index 3 throws.
        DescriptorKeyFactory.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int getStart() {
        return this.delegate.getStart() + this.offset;
    }

    @Override
    public final int getEnd() {
        // Computes the end from the delegate's start, so it equals getStart() plus length.
        return this.delegate.getStart() + this.offset + this.length;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // A sublist of the view becomes a sublist of the delegate shifted by offset; e.g. offset 2
        // and subList(1, 3) call delegate.subList(3, 5).
        DescriptorKeyFactory.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList1 = this.delegate;
        int i1 = this.offset;
        return immutableList1.subList(fromIndex + i1, toIndex + i1);
    }

    @Override
    public final Object[] backingArray() {
        // Returns the delegate's array, so it also holds elements outside this window.
        return this.delegate.backingArray();
    }
}
