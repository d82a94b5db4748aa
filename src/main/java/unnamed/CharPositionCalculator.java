package unnamed;

/** The x positions of cursor offsets on a text layout, as BidiUtil reads a line's characters' edges. */
public final class CharPositionCalculator {
    public final TextLineLayout layout;

    public CharPositionCalculator(TextLineLayout layout) {
        this.layout = layout;
    }

    /**
     * The x of the cursor at offset: in the paragraph's own direction when primary, else in the
     * other direction. A character's left edge is asked with upstream false, its right with true.
     */
    public float getHorizontalPosition(int offset, boolean upstream, boolean sameUpstream, boolean primary) {
        return primary ? layout.primaryHorizontal(offset, upstream) : layout.secondaryHorizontal(offset, upstream);
    }
}
