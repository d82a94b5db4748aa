package unnamed;

/**
 * Subclasses hold a mutable ModifierNode, read and replaced through these methods.
 */
public abstract class NodeHolder implements ElementSpec {
    public abstract ModifierNode getNode();

    public abstract void setNode(ModifierNode modifierNode);
}
