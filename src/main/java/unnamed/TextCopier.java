package unnamed;

/** Puts a text on the clipboard under a label saying what it is. */
public interface TextCopier {
    void copy(String text, String label);
}
