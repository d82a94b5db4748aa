package unnamed;

/**
 * A text layout placed in its container: origin is the packed (x, y) of the text's top-left corner
 * in container coordinates (float bits, x high and y low).
 */
public final class LayoutResult {
    public final TextLayout layout;
    public final long origin;

    /** The paragraphs of a measured text (TextLayoutResult's role); null for a placed layout. */
    public final ParagraphSet paragraphs;
    /** The measured text's size: width and height ints packed (width high, height low). */
    public final long size;

    public LayoutResult(TextLayout layout, long origin) {
        this.layout = layout;
        this.origin = origin;
        this.paragraphs = null;
        this.size = 0L;
    }

    /** A measured text: its paragraphs and packed size. */
    public LayoutResult(ParagraphSet paragraphs, long size) {
        this.layout = null;
        this.origin = 0L;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** 1 when the paragraph holding offset runs left to right, -1 right to left. */
    public int paragraphDirection(int offset) {
        paragraphs.requireIndexInRange(offset);
        ParagraphSlot slot = paragraphs.paragraphAt(offset);
        return slot.paragraph.layout.paragraphDirection(slot.toLocalIndex(offset));
    }

    /** 1 when the character at offset runs left to right, -1 right to left. */
    public int bidiDirection(int offset) {
        paragraphs.requireIndexInRange(offset);
        ParagraphSlot slot = paragraphs.paragraphAt(offset);
        return slot.paragraph.layout.bidiDirection(slot.toLocalIndex(offset));
    }

    /** Converts a packed container position into the text's own coordinates. */
    public long localize(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) origin);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
