package unnamed;

/**
 * Applies node-tree changes for a composer. It stands on a current node (the root at first);
 * down and up move through the tree, and the edits act on the current node's children.
 */
public interface NodeApplier {
    /** The node the edits act on. */
    Object getCurrent();

    /** Makes the child node current. */
    void down(Object node);

    /** Makes the parent of the current node current again. */
    void up();

    /** Inserts a child while the tree is built from the top; may do nothing. */
    void insertTopDown(int index, Object node);

    /** Inserts a child at the index of the current node's children. */
    void insertBottomUp(int index, Object node);

    /** Removes count children from the index. */
    void remove(int index, int count);

    /** Moves count children from one index to another (indexes before the move). */
    void move(int from, int to, int count);

    /** Removes everything below the root. */
    void clear();

    /** Runs the block (a node setter) on the current node with the value. */
    default void applyBlock(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
