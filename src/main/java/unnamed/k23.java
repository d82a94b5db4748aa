package unnamed;

/** A vector path's close, back to the sub-path's start. */
public final class k23 implements IconPathBuilder.Node {
    /** The one close node. */
    public static final k23 c = new k23();

    private k23() {
    }

    @Override
    public void applyTo(IconPathBuilder.Pen pen) {
        pen.close();
    }
}
