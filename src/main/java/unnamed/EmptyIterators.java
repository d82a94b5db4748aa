package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared iterators.
 */
public final class EmptyIterators {
    /** An iterator over nothing. */
    public static final Iterator EMPTY = Collections.emptyIterator();

    private EmptyIterators() {
    }
}
