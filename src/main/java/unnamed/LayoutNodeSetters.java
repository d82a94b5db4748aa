package unnamed;

/**
 * The layout node's constructor and setters under the short names layout composables use: the
 * same objects as NodeSetters.
 */
public final class LayoutNodeSetters {
    /** Makes a new layout node (NodeSetters.constructor). */
    public static final NodeFactory b = NodeSetters.constructor;
    /** Sets the node's modifier (NodeSetters.setModifier). */
    public static final NodeSetter d = NodeSetters.setModifier;
    /** Sets the composition locals in effect at the node (NodeSetters.setLocals). */
    public static final NodeSetter e = NodeSetters.setLocals;
    /** Sets the node's measure policy (NodeSetters.setMeasurePolicy). */
    public static final NodeSetter f = NodeSetters.setMeasurePolicy;
    /** Sets the node's composite key hash, an Integer (NodeSetters.setKeyHash). */
    public static final NodeSetter g = NodeSetters.setKeyHash;
    /** Run on the node every pass (NodeSetters.reconcile). */
    public static final NodeSetter h = NodeSetters.reconcile;

    private LayoutNodeSetters() {
    }
}
