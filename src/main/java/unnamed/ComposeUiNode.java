package unnamed;

/** The layout node class under the short name: its companion is read before a node is emitted. */
public final class ComposeUiNode {
    /** The layout nodes' companion (ComposeAccessors.INSTANCE). */
    public static final ComposeAccessors j = ComposeAccessors.INSTANCE;

    private ComposeUiNode() {
    }
}
