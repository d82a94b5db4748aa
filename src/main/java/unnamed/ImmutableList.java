/*
 * Read-only random-access list base built on size and get: iteration, search, sublists, equality
 * and hashing all index into the list. set, add, remove and addAll at an index throw
 * UnsupportedOperationException. Empty lists share the iterator EMPTY, and empty sublists share
 * ArrayImmutableList.EMPTY.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Reused for every empty list instead of building a new iterator each time.
     */
    public static final IndexedListIterator EMPTY = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public int copyInto(Object[] dst) {
        int size = this.size();

        for(int i = 0; i < size; ++i) {
            dst[i] = this.get(i);
        }

        return size;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        // The index is checked against size before either branch, so even an empty list validates
        // it.
        DescriptorKeyFactory.checkPositionIndex(index, this.size());
        return this.isEmpty() ? EMPTY : new IndexedListIterator(this, index);
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public ImmutableList subList(int start, int end) {
        // Example: for a list of size 5, subList(1, 4) has size 3 and becomes a SubListView
        // starting at 1. subList(0, 5) returns this, and subList(2, 2) returns the shared empty
        // list.
        DescriptorKeyFactory.checkPositionIndexes(start, end, this.size());
        int size = end - start;
        if (size == this.size()) {
            return this;
        } else {
            return size == 0 ? ArrayImmutableList.EMPTY : new SubListView(this, start, size);
        }
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int indexOf(Object element) {
        // A null never matches, since matching calls element.equals; contains(null) is therefore
        // false as well.
        if (element == null) {
            return -1;
        } else {
            int size = this.size();

            for(int i = 0; i < size; ++i) {
                if (element.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        } else {
            // Scans from the end so that the highest matching index is found first.
            int i = this.size() - 1;

            while(i >= 0) {
                if (element.equals(this.get(i))) {
                    return i;
                }

                --i;
            }

            return -1;
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            List otherList = (List)other;
            int size = this.size();
            if (size != otherList.size()) {
                return false;
            } else {
                // Random-access lists are compared by index and others by walking both iterators
                // in step. Sizes already match here, so the iterator branch only ends early on a
                // mismatching element.
                if (otherList instanceof RandomAccess) {
                    for(int i = 0; i < size; ++i) {
                        Object element = this.get(i);
                        Object otherElement = otherList.get(i);
                        // Two nulls count as equal through the identity check, while a null
                        // against a non-null fails.
                        if (element != otherElement && (element == null || !element.equals(otherElement))) {
                            return false;
                        }
                    }

                    return true;
                } else {
                    Iterator iterator = this.iterator();
                    Iterator otherIterator = otherList.iterator();
                    Object element;
                    Object otherElement;
                    do {
                        if (!iterator.hasNext()) {
                            return !otherIterator.hasNext();
                        }
                        if (!otherIterator.hasNext()) {
                            return false;
                        }
                        element = iterator.next();
                        otherElement = otherIterator.next();
                    } while (element == otherElement || element != null && element.equals(otherElement));
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;

        for(int i = 0; i < size; ++i) {
            // Follows the java.util.List rule of 31*hash plus the element's hash, so equal lists
            // of other types hash the same. The double complement leaves the value unchanged,
            // overflow wraps, and a null element would throw NullPointerException.
            hash = ~~((hash * 31) + this.get(i).hashCode());
        }

        return hash;
    }
}
