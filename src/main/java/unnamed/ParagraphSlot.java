package unnamed;

/**
 * A paragraph placed in a multi-paragraph text: the characters startIndex..endIndex (exclusive)
 * and lines startLine..endLine (exclusive) of the whole text, its top in pixels.
 */
public final class ParagraphSlot {
    public final ParagraphBody paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;
    public final float top;

    public ParagraphSlot(ParagraphBody paragraph, int startIndex, int endIndex, int startLine, int endLine, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
    }

    /** The offset in this paragraph of a text offset (clamped to the paragraph). */
    public int toLocalIndex(int offset) {
        return Math.max(startIndex, Math.min(offset, endIndex)) - startIndex;
    }
}
