package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kotlin-style Iterable helpers (joinToString, toList, toSet, distinct, take, drop, plus, first,
 * last, single, sorted, maxOrNull, ...). Every list or set returned is a new one.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * Joins the elements into one string: prefix, the elements separated by separator, postfix,
     * each element through transform when given (otherwise a CharSequence or Character as is and
     * anything else as its toString()). Each set bit of {@code mask} leaves that parameter at its
     * default, Kotlin {@code $default} style: 1 separator (", "), 2 prefix (""), 4 postfix (""),
     * 8 limit (none), 16 truncated ("..."), 32 transform (none). E.g. (["a", "b"], "&", null,
     * null, null, 62) gives "a&b".
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ActionFunction2 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int count = 0;
        for (Object element : elements) {
            if (++count > 1) {
                sb.append(separator);
            }
            if (transform != null) {
                sb.append(transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append(element.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /** A new list of the elements, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) iterable);
        }
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** A new mutable ArrayList of the collection's elements. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** A new set of the elements, keeping first-seen order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the elements without repeats (by equals), keeping first-seen order. */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return new ArrayList<>(toSet(iterable));
    }

    /** A new list of the first {@code n} elements (all of them when fewer); n must not be negative. */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<T> result = new ArrayList<>();
        if (n == 0) {
            return result;
        }
        for (T element : iterable) {
            result.add(element);
            if (result.size() == n) {
                break;
            }
        }
        return result;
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

    /** A new list with the collection's elements followed by {@code element}. */
    public static <T> List<T> plusElement(Collection<? extends T> collection, T element) {
        ArrayList<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** A new list with the elements of {@code first} followed by those of {@code second}. */
    public static <T> ArrayList<T> plusAll(Collection<? extends T> first, Iterable<? extends T> second) {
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

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            List<? extends T> list = (List<? extends T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(list.size() - 1);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /**
     * The only element; NoSuchElementException when the list is empty, IllegalArgumentException
     * when it has more than one.
     */
    public static <T> T single(List<? extends T> list) {
        switch (list.size()) {
            case 0:
                throw new NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    /** The element at {@code index}, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A new list of the elements in natural (Comparable) order; the sort is stable. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> List<T> sorted(Iterable<? extends T> iterable) {
        List<T> result = toList(iterable);
        Collections.sort((List) result);
        return result;
    }

    /** The largest element by natural order (the first of equal ones), or null when empty. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object maxOrNull(Iterable<?> iterable) {
        Iterator<?> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable max = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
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
