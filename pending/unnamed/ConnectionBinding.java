/*
 * Modifier element that carries one ActionFunction2 and creates or updates a BindingNode for it.
 * Two elements are equal only when they hold the same function instance, and hashCode follows the
 * function's own hash. When an existing node that is attached is updated, the new function is
 * scheduled on the wrapped scheduler of the node's coordinator.
 */
package unnamed;

final class ConnectionBinding extends NodeHolder {
    public final ActionFunction2 target;

    public ConnectionBinding(ActionFunction2 function2) {
        this.target = function2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionBinding)) return false;
        ConnectionBinding element = (ConnectionBinding) other;
        return this.target == element.target;
    }

    @Override
    public ModifierNode getNode() {
        return new BindingNode(this.target);
    }

    @Override
    public void setNode(ModifierNode node) {
        BindingNode bindingNode = (BindingNode) node;
        // The node gets the new target before scheduling, so the scheduled action and the node
        // agree.
        ActionFunction2 action = bindingNode.target = this.target;
        // Scheduling happens only for attached nodes; a detached node only stores the target.
        if (bindingNode.self.attached) {
            Scheduler scheduler = NodeUtils.requireCoordinator(bindingNode, 2).wrapped;
            if (scheduler != null) {
                scheduler.schedule(action, true);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }
}
