package unnamed;

/** A laid-out text: its lines and the horizontal extent of each. */
public final class TextLayout {
    public final LineMetrics lines;
    private final float[] lefts;
    private final float[] rights;

    public TextLayout(LineMetrics lines, float[] lefts, float[] rights) {
        this.lines = lines;
        this.lefts = lefts;
        this.rights = rights;
    }

    /** The x of the left edge of the line's content. */
    public float lineLeft(int line) {
        return lefts[line];
    }

    /** The x of the right edge of the line's content. */
    public float lineRight(int line) {
        return rights[line];
    }
}
