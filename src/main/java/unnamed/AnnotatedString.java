package unnamed;

/** A piece of text as shown by a text element; it reads as a CharSequence of its plain value. */
public final class AnnotatedString implements CharSequence {
    public final String value;

    public AnnotatedString(String value) {
        this.value = value;
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    /** The text between start (inclusive) and end (exclusive). */
    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(value.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
