/*
 * Modifier element carrying a PointerHandle: getNode creates a PointerInputNode holding the
 * handle, and setNode puts the handle into an existing node. Both mark the node invalidated.
 */
package unnamed;

final class PointerInputElement extends ModifierNodeBase {
    public final PointerHandle handle;

    public PointerInputElement(PointerHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        PointerInputElement other = null;
        if (o instanceof PointerInputElement) {
            other = (PointerInputElement) o;
        }
        // Equal only when both hold the very same handle instance.
        if (other != null && this.handle == other.handle) {
            return true;
        }
        return false;
    }

    @Override
    public final NodeState getNode() {
        PointerInputNode node = new PointerInputNode(0);
        node.handle = this.handle;
        node.invalidated = true;
        return node;
    }

    @Override
    public final void setNode(NodeState fn) {
        PointerInputNode node = (PointerInputNode) fn;
        node.handle = this.handle;
        node.invalidated = true;
    }

    @Override
    public final int hashCode() {
        int result = this.handle.hashCode() * 31;
        // Adds a constant, so the hash depends only on the handle, and identical handles give
        // equal hashes, as equals requires.
        return Boolean.hashCode(true) + result;
    }
}
