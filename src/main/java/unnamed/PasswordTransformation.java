package unnamed;

/** A text field transformation that shows every character as the mask character (a password). */
public final class PasswordTransformation {
    /** The character shown for each character of the text. */
    public final char mask;

    public PasswordTransformation() {
        this('\u2022');
    }

    public PasswordTransformation(char mask) {
        this.mask = mask;
    }

    /** The text as shown: one mask character per character. */
    public String transform(String text) {
        char[] shown = new char[text.length()];
        java.util.Arrays.fill(shown, mask);
        return new String(shown);
    }
}
