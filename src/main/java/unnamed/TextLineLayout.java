package unnamed;

import android.text.Layout;

/** The line layout of one paragraph (over an Android text Layout). */
public final class TextLineLayout {
    public final Layout layout;

    public TextLineLayout(Layout layout) {
        this.layout = layout;
    }

    /** The x of the cursor at offset in the paragraph's own direction. */
    public float primaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    /** The x of the cursor at offset in the other direction (at a direction change). */
    public float secondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** The end of the line's visible text (trailing spaces left out). */
    public int getLineVisibleEnd(int line) {
        return layout.getLineVisibleEnd(line);
    }

    public int lineCount() {
        return layout.getLineCount();
    }

    /** 1 when the paragraph at offset runs left to right, -1 right to left. */
    public int paragraphDirection(int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset));
    }

    /** 1 when the character at offset runs left to right, -1 right to left. */
    public int bidiDirection(int offset) {
        return layout.isRtlCharAt(offset) ? -1 : 1;
    }
}
