package unnamed;

/** The smallest and largest width and height, in pixels, a child may take. */
public final class NodeConstraints {
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public NodeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /** width brought inside [minWidth, maxWidth]. */
    public int constrainWidth(int width) {
        return Math.max(minWidth, Math.min(maxWidth, width));
    }

    /** height brought inside [minHeight, maxHeight]. */
    public int constrainHeight(int height) {
        return Math.max(minHeight, Math.min(maxHeight, height));
    }
}
