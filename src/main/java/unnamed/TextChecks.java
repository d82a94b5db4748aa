package unnamed;

/** Text checks. */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * True when the text is empty or every character is whitespace (Character.isWhitespace or
     * Character.isSpaceChar, so no-break spaces count too).
     */
    public static final boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
