package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** Kotlin-style array helpers: list views and copies, ranges of bytes, joinToString. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list view of the array; writes go through to the array. */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    /** A read-only list view of the byte array; it shows later changes to the array. */
    public static List<Byte> asList(byte[] array) {
        return new ByteListView(array);
    }

    /** A new list holding the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A new list of the array's non-null elements, in order. */
    public static <T> List<T> listOfNotNull(T[] array) {
        ArrayList<T> result = new ArrayList<>(array.length);
        for (T element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * A copy of bytes {@code from} (inclusive) to {@code to} (exclusive); IndexOutOfBoundsException
     * when {@code to} is past the end, IllegalArgumentException when {@code from > to}.
     */
    public static byte[] copyRange(byte[] array, int from, int to) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }

    /**
     * A copy of the bytes at the range's indices, first to last included; an empty array when the
     * range is empty.
     */
    public static byte[] copyRange(byte[] array, ForwardIntRange range) {
        if (range.first > range.last) {
            return new byte[0];
        }
        return copyRange(array, range.first, range.last + 1);
    }

    /** A new list of the first {@code n} bytes (all when fewer); n must not be negative. */
    public static List<Byte> firstBytes(int n, byte[] array) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int count = Math.min(n, array.length);
        ArrayList<Byte> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(array[i]);
        }
        return result;
    }

    /** A new list of the last {@code n} bytes (all when fewer); n must not be negative. */
    public static List<Byte> takeLast(int n, byte[] array) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int count = Math.min(n, array.length);
        ArrayList<Byte> result = new ArrayList<>(count);
        for (int i = array.length - count; i < array.length; i++) {
            result.add(array[i]);
        }
        return result;
    }

    /**
     * Joins the bytes with no separator, each through {@code transform} (a Byte in, its text out;
     * e.g. a "%02x" formatter gives lowercase hex). Mask bit 32 set leaves transform at its
     * default: the byte's decimal value.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(byte[] array, ActionFunction2 transform, int mask) {
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : array) {
            if (transform != null) {
                sb.append(transform.invoke(Byte.valueOf(b)));
            } else {
                sb.append(b);
            }
        }
        return sb.toString();
    }

    /** Whether both arrays are null, or have equal elements (by equals) in the same order. */
    public static boolean contentEquals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    /** A read-only List view over a byte array. */
    private static final class ByteListView extends AbstractList<Byte> implements RandomAccess {
        private final byte[] array;

        ByteListView(byte[] array) {
            this.array = array;
        }

        @Override
        public Byte get(int index) {
            return array[index];
        }

        @Override
        public int size() {
            return array.length;
        }

        @Override
        public boolean contains(Object o) {
            return o instanceof Byte && indexOf(o) >= 0;
        }

        @Override
        public int indexOf(Object o) {
            if (o instanceof Byte) {
                byte value = (Byte) o;
                for (int i = 0; i < array.length; i++) {
                    if (array[i] == value) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
