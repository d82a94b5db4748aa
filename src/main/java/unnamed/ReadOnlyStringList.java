/*
 * Read-only list view over a RawStringArrayList: reads and iteration pass through to the delegate
 * with elements cast to String, while addRaw throws and AbstractList's default add, set and remove
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final RawStringArrayList delegate;

    public ReadOnlyStringList(RawStringArrayList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addRaw(CodedInput codedInput) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // Already unmodifiable, so it returns itself.
        return this;
    }

    @Override
    public final Object get(int i) {
        // Throws ClassCastException if the delegate returns a non-String element.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Object getRawElement(int i) {
        // Returns the stored element unconverted, unlike get.
        return this.delegate.elements.get(i);
    }

    @Override
    public final Iterator iterator() {
        StringIterator stringIterator = new StringIterator();
        stringIterator.source = this.delegate.iterator();
        return stringIterator;
    }

    @Override
    public final List asUnmodifiableList() {
        // Wraps the backing elements list rather than copying it, so later changes to the delegate
        // show through.
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new StringIterator(this.delegate.listIterator(i));
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
