package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.sequences.Sequence;

/** Kotlin-style lazy sequences: generateSequence, asSequence and toList. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /**
     * A lazy sequence of {@code seed}, then {@code next} of the previous element, and so on until
     * it gives null; empty when the seed is null. Each iteration starts again from the seed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence<Object> generateSequence(Object seed, ActionFunction2 next) {
        return () -> new Iterator<Object>() {
            // The first element is the seed itself; later ones come from next, computed lazily.
            private Object nextItem = seed;
            private boolean ready = true;

            @Override
            public boolean hasNext() {
                if (!ready) {
                    nextItem = next.invoke(nextItem);
                    ready = true;
                }
                return nextItem != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return nextItem;
            }
        };
    }

    /** A sequence over the iterator's remaining elements; it can be iterated only once. */
    public static <T> Sequence<T> asSequence(Iterator<T> iterator) {
        AtomicBoolean used = new AtomicBoolean();
        return () -> {
            if (used.getAndSet(true)) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            return iterator;
        };
    }

    /** A new list of the sequence's elements, in order. */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> result = new ArrayList<>();
        Iterator<? extends T> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
