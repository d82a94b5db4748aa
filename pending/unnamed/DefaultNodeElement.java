/*
 * A node element whose create makes a fresh DefaultState(0, 15, null) and whose update changes
 * nothing; INSTANCE is the shared element.
 */
package unnamed;

public final class DefaultNodeElement extends NodeHolder {
    public static final DefaultNodeElement INSTANCE = new DefaultNodeElement();

    @Override
    public final boolean equals(Object o) {
        // Equality is by identity, and the constant hashCode below stays consistent with it.
        return o == this;
    }

    @Override
    public final SharedState create() {
        return new DefaultState(0, 15, null);
    }

    @Override
    public final void update(SharedState node) {
        // Only checks the node type; nothing to update
        DefaultState state = (DefaultState) node;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
