package unnamed;

/** A node applier that a change-list operation moves through the tree. */
public interface TreeApplier extends NodeApplier {
    /** Makes the parent of the current node current again (as up). */
    default void moveUp() {
        up();
    }
}
