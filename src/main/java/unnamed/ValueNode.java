package unnamed;

/**
 * The node of a background modifier: fills the node's area with value (a packed color) in the
 * shape settings gives. outline is the shape's path for the last drawn size; unspecifiedSize
 * marks that no size was drawn yet.
 */
public final class ValueNode extends ModifierNode {
    public long value;
    public ShapeProvider settings;
    public long unspecifiedSize;
    public ShapePath outline;

    public ValueNode() {
    }
}
