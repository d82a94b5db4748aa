package unnamed;

/** A vector path's close, back to the sub-path's start. */
public final class PathClose implements IconPathBuilder.Node {
    /** The one close node. */
    public static final PathClose c = new PathClose();

    private PathClose() {
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.close();
    }
}
