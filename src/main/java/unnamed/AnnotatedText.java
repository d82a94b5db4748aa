package unnamed;

/** A text with styled ranges (AnnotatedString); the ranges are not kept here, only the text. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
