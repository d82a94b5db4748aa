package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Iterator;

/** Kotlin-style Iterable helpers: size hints, minOrNull and joinTo. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** The size of a Collection, or {@code defaultSize} for any other Iterable (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The smallest element by natural order (the first of equal ones), or null when empty. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object minOrNull(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable min = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (min.compareTo(next) > 0) {
                min = next;
            }
        }
        return min;
    }

    /**
     * Appends the elements to {@code buffer}, one per line ("\n" between them, none after the
     * last), each through {@code transform} when it is given; mask bit 64 set leaves transform at
     * its default (none). Without a transform a CharSequence or Character is appended as is and
     * anything else as its toString(). Returns the buffer.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Appendable joinTo(Iterable<?> elements, Appendable buffer, ActionFunction2 transform, int mask) {
        if ((mask & 64) != 0) {
            transform = null;
        }
        try {
            int count = 0;
            for (Object element : elements) {
                if (++count > 1) {
                    buffer.append("\n");
                }
                if (transform != null) {
                    buffer.append(String.valueOf(transform.invoke(element)));
                } else if (element == null || element instanceof CharSequence) {
                    buffer.append((CharSequence) element);
                } else if (element instanceof Character) {
                    buffer.append((Character) element);
                } else {
                    buffer.append(element.toString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return buffer;
    }
}
