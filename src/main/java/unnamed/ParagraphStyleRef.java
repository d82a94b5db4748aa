package unnamed;

/**
 * A text selection from start to end (either may lie in another selectable). handlesCrossed is true
 * when the start lies after the end in reading order.
 */
public final class ParagraphStyleRef {
    public final TextPosition start;
    public final TextPosition end;
    public final boolean handlesCrossed;

    public ParagraphStyleRef(TextPosition start, TextPosition end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyleRef)) {
            return false;
        }
        ParagraphStyleRef s = (ParagraphStyleRef) other;
        return s.start.equals(start) && s.end.equals(end) && s.handlesCrossed == handlesCrossed;
    }

    @Override
    public int hashCode() {
        return (start.hashCode() * 31 + end.hashCode()) * 31 + Boolean.hashCode(handlesCrossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }
}
