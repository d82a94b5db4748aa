package unnamed;

/** A text field transformation that shows every character as the mask character (a password). */
public final class f23 {
    /** The character shown for each character of the text. */
    public final char mask;

    public f23() {
        this('\u2022');
    }

    public f23(char mask) {
        this.mask = mask;
    }

    /** The text as shown: one mask character per character. */
    public String transform(String text) {
        char[] shown = new char[text.length()];
        java.util.Arrays.fill(shown, mask);
        return new String(shown);
    }
}
