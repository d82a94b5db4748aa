package unnamed;

import java.util.Collection;
import java.util.Objects;

/** Kotlin-style Iterable helpers: a size hint and contains. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a Collection, or {@code defaultSize} for any other Iterable (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Whether the iterable holds an element equal to {@code element} (null matches null). */
    public static boolean contains(Iterable<?> iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        for (Object candidate : iterable) {
            if (Objects.equals(candidate, element)) {
                return true;
            }
        }
        return false;
    }
}
