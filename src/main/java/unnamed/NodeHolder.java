package unnamed;

/**
 * Subclasses hold a mutable ModifierNode, read and replaced through these methods.
 */
public abstract class NodeHolder implements ElementSpec {
    // An element writes either getNode and setNode or the same two under the names create and
    // update (VerticalColumnElement); each pair answers through the other.
    public ModifierNode getNode() {
        return create();
    }

    public void setNode(ModifierNode modifierNode) {
        update(modifierNode);
    }

    /** A new node for this element (getNode). */
    public ModifierNode create() {
        return getNode();
    }

    /** Updates node, made by an equal element, to this element (setNode). */
    public void update(ModifierNode modifierNode) {
        setNode(modifierNode);
    }
}
