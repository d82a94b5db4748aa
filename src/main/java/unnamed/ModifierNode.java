package unnamed;

/**
 * The long-lived object behind a node-backed modifier element, linked with the other nodes of its
 * layout node's chain. kindSet says which node kinds (layout, draw, semantics, pointer input...)
 * it is, as bits; aggregateChildKindSet is the union over it and the nodes after it, so a search
 * for a kind can stop early.
 */
public abstract class ModifierNode implements Stoppable {
    /** The node that owns this one's place in the chain: itself unless it is a delegate. */
    public ModifierNode node = this;
    /** The node before this one in the chain (towards the layout node's root), or null. */
    public ModifierNode parent;
    /** The node after this one in the chain, or null. */
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** True between attach and detach: the node is in a live layout node. */
    public boolean isAttached;
    /** The owner (the compose host view) this node is attached to; set on attach, null before. */
    public Object owner;
    /** Told when the node's drawing layer must be redrawn (set by whoever draws the node), or null. */
    public Action onInvalidateLayer;

    /** Asks for the node's layer to be drawn again: the draw listener is told, if any. */
    public void invalidateLayer() {
        Action listener = onInvalidateLayer;
        if (listener != null) {
            listener.invoke();
        }
    }

    /** Whether the node takes part in attach and detach; true by default. */
    public boolean isAttachable() {
        return true;
    }

    /** Called right after the node was attached; nothing by default. */
    public void onAttach() {
    }

    /** Called right before the node is detached; nothing by default. */
    public void onDetach() {
    }

    /**
     * Whether an update of the node's element invalidates the node (its measure, draw...) on its
     * own; true by default. A node that invalidates itself only where it needs returns false.
     */
    public boolean isOneShot() {
        return true;
    }

    /** Called when the node's layout node is reused for other content; nothing by default. */
    public void onReset() {
    }

    /** Attaches the node (when attachable) and tells it. */
    public final void markAttached() {
        if (!isAttached && isAttachable()) {
            isAttached = true;
            onAttach();
        }
    }

    /** Tells the node and detaches it. */
    public final void markDetached() {
        if (isAttached) {
            onDetach();
            isAttached = false;
        }
    }
}
