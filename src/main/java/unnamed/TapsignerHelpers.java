package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Equality, comparison, lateinit and string helpers. */
public final class TapsignerHelpers {

    /** True when both are null or first.equals(second). */
    public static final boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Same as {@link #equalsNullSafe}. */
    public static final boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * A lateinit property read before it was set: throws UninitializedPropertyAccessException
     * with "lateinit property NAME has not been initialized".
     */
    public static final void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Negative, zero or positive as first is less than, equal to or greater than second. */
    public static final int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Its first head characters, "..." and its last tail characters; a text no longer than that
     * result (head + tail + 3 characters) is returned unchanged.
     */
    public static final String shorten(String text, int head, int tail) {
        if (text.length() <= head + tail + 3) {
            return text;
        }
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }
}
