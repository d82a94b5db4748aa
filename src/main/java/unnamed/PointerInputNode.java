package unnamed;

/**
 * The node of a PointerInputElement: the pointer-input block it runs, and whether the block is to
 * be started again (set on every make and update of the element).
 */
public final class PointerInputNode extends NodeState {
    public final int flags;
    public PointerHandle handle;
    public boolean invalidated;

    public PointerInputNode(int flags) {
        this.flags = flags;
    }
}
