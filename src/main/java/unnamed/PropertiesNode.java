package unnamed;

/**
 * The node of a semantics element: applies its properties block to the node's configuration.
 * The block is replaced in place when the element changes.
 */
public final class PropertiesNode extends ModifierNode {
    public boolean mergeDescendants;
    public boolean clearDescendants;
    /** Sets the properties; called with a Sink. */
    public ActionFunction2 properties;

    public PropertiesNode(boolean mergeDescendants, boolean clearDescendants, ActionFunction2 properties) {
        this.mergeDescendants = mergeDescendants;
        this.clearDescendants = clearDescendants;
        this.properties = properties;
    }

    /** Runs the properties block on sink. */
    public void applySemantics(Sink sink) {
        properties.invoke(sink);
    }
}
