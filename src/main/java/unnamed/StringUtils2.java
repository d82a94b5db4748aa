package unnamed;

/** Kotlin-style string helpers: toIntOrNull, replace, startsWith, endsWith, contains. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * The decimal int the whole text spells (an optional leading '+' or '-', then digits), or
     * null when it is not one or does not fit in an int.
     */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text, 10);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text with every occurrence of {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether the text starts with {@code prefix}, optionally ignoring case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** Whether the text ends with {@code suffix} (case-sensitive). */
    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    /** Whether {@code text} contains {@code other}, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        String haystack = text.toString();
        String needle = other.toString();
        int last = haystack.length() - needle.length();
        for (int i = 0; i <= last; i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text without {@code suffix} at its end, or the text itself when it does not end so. */
    public static String removeSuffix(String text, String suffix) {
        if (text.endsWith(suffix)) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }
}
