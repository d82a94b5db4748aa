package unnamed;

/** A child placed by its parent: its size under the constraints and its position. */
public final class PlacedNode {
    public final ChildNode node;
    public final int width;
    public final int height;
    /** Where the parent put it (the values it was placed with). */
    public final Object x;
    public final Object y;

    public PlacedNode(ChildNode node, int width, int height, Object x, Object y) {
        this.node = node;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
