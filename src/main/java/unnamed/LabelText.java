package unnamed;

/** A text a Labeled value shows. */
public final class LabelText {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
