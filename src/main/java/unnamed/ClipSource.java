package unnamed;

/** Reads the clipboard. */
public interface ClipSource {
    /** The text currently on the clipboard, or null when it holds no text. */
    ClipData getText();
}
