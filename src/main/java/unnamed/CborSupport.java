package unnamed;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** String, hash and FFI sizing helpers. */
public final class CborSupport {
    private CborSupport() {
    }

    /** Adds one size to the list. */
    public static void addLong(long size, List<Long> sizes) {
        sizes.add(size);
    }

    /**
     * Writes the element count as a 4-byte int at the buffer position, then returns an iterator
     * over the elements for the caller to write them.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> elements, ByteBuffer buf) {
        buf.putInt(elements.size());
        return elements.iterator();
    }

    /** Returns {@code a + b + c}. */
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /** Returns {@code a + b + c + d + e}. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /** Returns {@code prefix + value + suffix}, e.g. (2, "Step ", " of 3") gives "Step 2 of 3". */
    public static String concatWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /** Returns {@code prefix + first + middle + second}, e.g. (1, 3, "Signer keys ", " of ") gives "Signer keys 1 of 3". */
    public static String buildLabel(int first, int second, String prefix, String middle) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    /** Appends the text and the closing character and returns the builder's whole content. */
    public static String appendAndSnapshot(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    /** Folds an int in: {@code (hash + value) * multiplier}. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
