package unnamed;

/**
 * A node-backed modifier element in the form some of the first commit's elements take
 * (PointerInputElement...): a NodeHolder whose nodes are NodeStates.
 */
public abstract class ModifierNodeBase extends NodeHolder {
    /** A new node for this element. */
    @Override
    public abstract NodeState getNode();

    /** Updates node, made by an equal element's getNode, to this element. */
    public abstract void setNode(NodeState node);

    @Override
    public final void setNode(ModifierNode node) {
        setNode((NodeState) node);
    }
}
