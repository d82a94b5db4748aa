package unnamed;

/** The node constructor and the node setters that layout composables hand to the composer. */
public final class NodeSetters {
    /** Makes a new ComposeNode. */
    public static final NodeFactory constructor = ComposeNode::new;

    /** Sets the node's modifier. */
    public static final NodeSetter setModifier = (node, value) -> {
        ComposeNode target = (ComposeNode) node;
        target.modifier = value;
        target.onUpdated();
        return Unit.INSTANCE;
    };

    /** Sets the node's measure policy. */
    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        ComposeNode target = (ComposeNode) node;
        target.measurePolicy = value;
        target.onUpdated();
        return Unit.INSTANCE;
    };

    /** Sets the composition locals in effect at the node. */
    public static final NodeSetter setLocals = (node, value) -> {
        ComposeNode target = (ComposeNode) node;
        target.locals = (ComposeContext) value;
        target.onUpdated();
        return Unit.INSTANCE;
    };

    /** Sets the node's composite key hash (an Integer). */
    public static final NodeSetter setKeyHash = (node, value) -> {
        ComposeNode target = (ComposeNode) node;
        target.compositeKeyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };

    /**
     * Run on the node on every pass (NodeUpdater.apply): checks that the open node is a
     * ComposeNode still in composition's hands.
     */
    public static final NodeSetter reconcile = (node, value) -> {
        if (!(node instanceof ComposeNode)) {
            throw new IllegalStateException("Not a ComposeNode: " + node);
        }
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
