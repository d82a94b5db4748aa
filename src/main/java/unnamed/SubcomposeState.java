package unnamed;

/**
 * The state of a layout that composes its content while it measures (LayoutMeasurePolicy): the
 * scope of its main pass and the one of a lookahead pass, and how many slots each pass used.
 */
public final class SubcomposeState {
    /** The node the content is composed under; its lookaheadRoot is set when a lookahead pass runs. */
    public static final class Root {
        public Object lookaheadRoot;
    }

    public final Root root = new Root();
    public final SubcomposeScope scope = new SubcomposeScope();
    public final SubcomposeScope lookaheadScope = new SubcomposeScope();
    /** Slots the main pass has used so far. */
    public int currentIndex;
    /** Slots the lookahead pass has used so far. */
    public int lookaheadIndex;
}
