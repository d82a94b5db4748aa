/*
 * Shared empty node: every child lookup returns the same singleton, and iteration returns the
 * shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ChildProvider, IterableSource {
    public static final EmptyIterable INSTANCE;
    
    static {
        INSTANCE = new EmptyIterable();
    }
    
    @Override
    public final ChildProvider getChild(final int n) {
        return EmptyIterable.INSTANCE;
    }
    
    @Override
    public final Iterator iterator() {
        return EmptyIterators.EMPTY;
    }
}
