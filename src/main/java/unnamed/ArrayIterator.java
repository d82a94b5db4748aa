/*
 * Base for iterators that walk an Object array from position up to size; subclasses supply next,
 * and this class holds the cursor and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMutableIterator {

    public Object[] elements = ArrayNode.EMPTY.buffer;
    public int position;
    public int size;

    /**
     * Size comes before the start position, so reset(arr, 5, 2) keeps hasNext true until position
     * reaches 5.
     */
    public final void reset(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.size = i;
        this.position = i2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
