package unnamed;

/** The node of an OrientedStateElement: the drag state it moves, its listener and its axis. */
public final class OrientedStateNode extends ModifierNode {
    public DraggableState state;
    /** Told of each value the drag settles on. */
    public Function2 onValueChange;
    public Orientation2 orientation;
}
