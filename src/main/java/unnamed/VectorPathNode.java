package unnamed;

/** One command of a vector path, replayed by IconPathBuilder.Pen. */
public abstract class VectorPathNode implements IconPathBuilder.Node {
    /** Closes the current subpath. */
    public static final VectorPathNode close = new VectorPathNode() {
        @Override
        public void applyTo(IconPathBuilder.Pen pen) {
            pen.close();
        }
    };
}
