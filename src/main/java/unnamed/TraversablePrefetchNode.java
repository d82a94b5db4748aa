package unnamed;

public final class TraversablePrefetchNode extends ModifierNode implements SemanticsElement {
    public SemanticsNode prefetchState;

    // Key under which this node is found during traversal.
    @Override
    public final Object getTypeName() {
        // Lookups match this exact string, so editing it hides the node from them.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
