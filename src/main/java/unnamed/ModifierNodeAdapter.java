package unnamed;

/**
 * Node that registers itself with its owner when attached and unregisters when detached.
 */
public final class ModifierNodeAdapter extends ModifierNode {

    public LayoutOwner owner;

    @Override
    public final boolean isAttachable() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Removing before adding means a repeated attach leaves this node in the owner's list
        // once, not twice.
        var o = this.owner;
        if (o != null) {
            o.nodes.remove(this);
        }
        if (o != null) {
            o.nodes.add(this);
        }
        this.owner = o;
    }

    @Override
    public final void onDetach() {
        var o = this.owner;
        if (o != null) {
            o.nodes.remove(this);
        }
    }

}
