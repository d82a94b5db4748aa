package unnamed;

import java.util.Iterator;

/** An iterator over ints (Kotlin's IntIterator) that gives each one unboxed by nextInt. */
public abstract class IntCursor implements Iterator<Integer> {
    /** The next int; NoSuchElementException when there is none. */
    public abstract int nextInt();

    /** The next int, boxed. */
    @Override
    public final Integer next() {
        return nextInt();
    }

    /** Read-only: always throws UnsupportedOperationException. */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
