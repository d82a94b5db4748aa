package unnamed;

/**
 * A text being edited by an input method: its characters and its composing region (the part an
 * input method is still composing), -1 to -1 when there is none.
 */
public class EditingBuffer {
    public final TextBuffer text;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(CharSequence text) {
        this.text = new TextBuffer(text);
    }

    /** Marks start..end (start before end, both within the text) as the composing region. */
    public final void setComposition(int start, int end) {
        if (start < 0 || start > text.length() || end < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("Composition " + start + ".." + end + " is outside 0.." + text.length());
        }
        compositionStart = start;
        compositionEnd = end;
    }
}
