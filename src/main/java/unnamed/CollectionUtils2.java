package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin-style list helpers: first, last, lastOrNull, drop, plus and toByteArray. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionJoiner.first(iterable);
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionJoiner.last(iterable);
    }

    /** The last element, or null when the list is empty. */
    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A new list of all elements except the first {@code n}; n must not be negative. */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> result = new ArrayList<>();
        int index = 0;
        for (T element : iterable) {
            if (index++ >= n) {
                result.add(element);
            }
        }
        return result;
    }

    /** A new list with the elements of {@code first} followed by those of {@code second}. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result;
        if (second instanceof Collection) {
            result = new ArrayList<>(first.size() + ((Collection<?>) second).size());
            result.addAll(first);
            result.addAll((Collection<? extends T>) second);
        } else {
            result = new ArrayList<>(first);
            for (T element : second) {
                result.add(element);
            }
        }
        return result;
    }

    /** Copies a collection of Bytes into a byte array, in iteration order. */
    public static byte[] toByteArray(Collection<Byte> collection) {
        byte[] result = new byte[collection.size()];
        int index = 0;
        for (Byte value : collection) {
            result[index++] = value;
        }
        return result;
    }
}
