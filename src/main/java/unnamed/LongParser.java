package unnamed;

/**
 * Text helpers: whole-number parsing that gives null instead of throwing, and prefix tests.
 */
public final class LongParser {
    private LongParser() {
    }

    /**
     * The base-10 value of the text, or null when it is empty, has anything but an optional sign
     * and digits, or does not fit in a long.
     */
    public static final Long toLongOrNull(String text) {
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        boolean negative = false;
        char first = text.charAt(0);
        if (first < '0') {
            if (length == 1 || (first != '-' && first != '+')) {
                return null;
            }
            negative = first == '-';
            start = 1;
        }
        // Accumulated as a negative number so that Long.MIN_VALUE parses too
        long limit = negative ? Long.MIN_VALUE : -Long.MAX_VALUE;
        long result = 0;
        for (int i = start; i < length; i++) {
            int digit = Character.digit(text.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limit / 10) {
                return null;
            }
            result *= 10;
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }
        return negative ? result : -result;
    }

    /** Whether text starts with prefix, comparing letters without case when ignoreCase is set. */
    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
