package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A read-only set over an array of distinct elements, in array order. */
public final class ArrayImmutableSet<E> extends ImmutableSetBase<E> {
    /** The empty set. */
    public static final ArrayImmutableSet EMPTY = new ArrayImmutableSet(new Object[0]);

    private final Object[] elements;

    public ArrayImmutableSet(Object[] elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
