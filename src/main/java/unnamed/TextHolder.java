package unnamed;

/** A remembered piece of text (the route argument a screen was opened with). */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
