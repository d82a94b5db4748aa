package unnamed;

/** A child of a layout, with the size it wants; place() records where its parent puts it. */
public class ChildNode {
    public int preferredWidth;
    public int preferredHeight;
    /** The last placement, or null before the first. */
    public PlacedNode placed;

    /** Sizes this child within constraints and places it at (x, y). */
    public PlacedNode place(NodeConstraints constraints, Object x, Object y) {
        PlacedNode node = new PlacedNode(this, constraints.constrainWidth(preferredWidth), constraints.constrainHeight(preferredHeight), x, y);
        this.placed = node;
        return node;
    }
}
