package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * List helpers: read-only lists over given elements, index ranges, list builders, the overflow
 * failures of indexed and counting loops, and small shared boxes (an int cell, a set-once flag, a
 * mutable box).
 */
public abstract class AnimationDefaults {
    /**
     * A fixed-size list over the given elements, in order (the array itself is wrapped, not
     * copied). No elements give the empty list.
     */
    @SafeVarargs
    public static final <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** An immutable list holding just the element. */
    public static final List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** An immutable set holding just the element. */
    public static final Set singleton(Object element) {
        return Collections.singleton(element);
    }

    /** Thrown by an indexed loop whose int index wrapped past Integer.MAX_VALUE. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Thrown by a counting loop whose int count wrapped past Integer.MAX_VALUE. */
    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The valid indices of the collection: 0 up to size - 1 (Kotlin's indices). */
    public static final ForwardIntRange indices(java.util.Collection<?> collection) {
        return new ForwardIntRange(0, collection.size() - 1, 1);
    }

    /** A new shared int cell holding initial (an atomic int). */
    public static final IntCell intCell(int initial) {
        return new IntCell(initial);
    }

    /** A new set-once flag holding initial (an atomic boolean). */
    public static final AtomicFlag newFlag(boolean initial) {
        return new AtomicFlag(initial);
    }

    /** A new, empty list to fill and then freeze with {@link #build} (Kotlin's buildList). */
    public static final IntListBuilder newListBuilder() {
        return new IntListBuilder();
    }

    /** Freezes the filled list and gives it back, read-only. */
    public static final IntListBuilder build(IntListBuilder builder) {
        return builder.build();
    }

    /** A new mutable box holding initial. */
    public static final MutableHolder mutableOf(Object initial) {
        MutableHolder holder = new MutableHolder();
        holder.value = initial;
        return holder;
    }
}
