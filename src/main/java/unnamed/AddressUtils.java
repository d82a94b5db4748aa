package unnamed;

/** Kotlin-style text helpers: contains, take, takeLast, trim, isBlank, isNullOrBlank. */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** Whether {@code text} contains {@code other}, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils2.contains(text, other, ignoreCase);
    }

    /** The first {@code n} characters (the whole text when shorter); n must not be negative. */
    public static String takeFirst(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** The last {@code n} characters (the whole text when shorter); n must not be negative. */
    public static String takeLast(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        int length = text.length();
        return text.substring(length - Math.min(n, length));
    }

    /** The text without leading and trailing whitespace (Kotlin's notion, which includes Unicode spaces). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            int index = !startFound ? start : end;
            boolean match = isWhitespace(text.charAt(index));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!match) {
                    break;
                } else {
                    end--;
                }
            }
        }
        return text.subSequence(start, end + 1);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
