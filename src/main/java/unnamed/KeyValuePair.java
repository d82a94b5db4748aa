package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Two values as one (Kotlin's Pair): {@link #a} and {@link #b}. It serves as a plain pair (a key
 * and its value, as in a command map), as a hash-table entry, and as a close entry: an object
 * together with the action that releases it ({@link DescriptorKeyFactory#create}), which
 * {@link #b()} runs.
 */
public class KeyValuePair implements Map.Entry<Object, Object>, Serializable {
    private static final long serialVersionUID = 1L;

    /** The first value: the key, or the object a close entry releases. */
    public final Object a;

    /** The second value: the value, or the close entry's action. */
    public final Object b;

    /** A pair of a and b. */
    public KeyValuePair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * A pair of a and b made for a caller that names its kind (1: an entry read out of a hash
     * table); every kind is the same plain, read-only pair.
     */
    public KeyValuePair(int kind, Object a, Object b) {
        this(a, b);
    }

    /**
     * Runs the second value as a function of no arguments and gives its result; for a close
     * entry this releases the first value. Whatever the action throws reaches the caller.
     */
    @SuppressWarnings("unchecked")
    public Object b() {
        return ((kotlin.jvm.functions.Function0<Object>) b).invoke();
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    /** Pairs are read-only: always throws UnsupportedOperationException. */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** Equal to any map entry (pairs included) with equal first and second values. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
        return Objects.equals(a, entry.getKey()) && Objects.equals(b, entry.getValue());
    }

    /** The map-entry hash: the two values' hashes xor-ed, 0 for null. */
    @Override
    public int hashCode() {
        return Objects.hashCode(a) ^ Objects.hashCode(b);
    }

    /** "(a, b)". */
    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
