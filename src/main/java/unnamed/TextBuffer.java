package unnamed;

/** The characters of a text being edited. */
public final class TextBuffer {
    private final StringBuilder chars;

    public TextBuffer(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
