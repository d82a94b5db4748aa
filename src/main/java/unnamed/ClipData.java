package unnamed;

/** Plain text taken from the clipboard. */
public final class ClipData {
    public final String text;

    public ClipData(String text) {
        this.text = text;
    }
}
