package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Kotlin-style collection helpers (listOf, arrayListOf, toIntArray, ...) and the equality check
 * used by generated equals methods.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Null-safe equality: true when both are null or {@code a.equals(b)}. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The size of a Collection, or {@code defaultSize} for any other Iterable (a capacity hint). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Copies a collection of Integers into an int array, in iteration order. */
    public static int[] toIntArray(Collection<? extends Number> collection) {
        int[] result = new int[collection.size()];
        int index = 0;
        for (Number value : collection) {
            result[index++] = value.intValue();
        }
        return result;
    }

    /** Thrown by indexed loops whose int index went negative after passing Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A new mutable ArrayList holding the given elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        ArrayList<T> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    /** A read-only list of one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A read-only fixed-size list view of the array; the empty list when it has no elements. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : (List<T>) EmptyList.INSTANCE;
    }
}
