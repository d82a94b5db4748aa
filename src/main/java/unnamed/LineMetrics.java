package unnamed;

/**
 * The lines of a laid-out text: where each line ends (exclusive offset) and its top and bottom in
 * pixels. Lines are in order, so line i covers offsets from the end of line i-1 to lineEnds[i].
 */
public final class LineMetrics {
    private final int[] lineEnds;
    private final float[] tops;
    private final float[] bottoms;

    public LineMetrics(int[] lineEnds, float[] tops, float[] bottoms) {
        this.lineEnds = lineEnds;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    public int getLineCount() {
        return lineEnds.length;
    }

    /** The line holding offset; an offset past the last line maps to the last line. */
    public int lineForOffset(int offset) {
        int low = 0;
        int high = lineEnds.length - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (offset < lineEnds[mid]) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return Math.max(low, 0);
    }

    public float lineTop(int line) {
        return tops[line];
    }

    public float lineBottom(int line) {
        return bottoms[line];
    }
}
