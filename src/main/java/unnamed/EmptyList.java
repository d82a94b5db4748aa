package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared read-only empty list (Kotlin's EmptyList): size 0, equal to any other empty list,
 * hash code 1, printed as "[]"; get throws IndexOutOfBoundsException and every change throws
 * UnsupportedOperationException.
 */
public final class EmptyList<E> extends AbstractList<E> implements RandomAccess, Serializable {
    private static final long serialVersionUID = -7390468764508069838L;

    /** The one instance; raw so that it fits a List of any element type. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /** Deserializes to the shared instance. */
    private Object readResolve() {
        return INSTANCE;
    }
}
