package unnamed;

/** Small text helpers used by the screens. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence normalize(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** The first count characters of text (all of it when shorter). */
    public static String takeChars(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }
}
