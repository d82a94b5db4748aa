package unnamed;

/**
 * A node of the emoji metadata tree that EmojiClusterScanner walks, code point by code point: the
 * emoji entry it ends at (holder).
 */
public final class ClusterNode {
    public final Entry holder;

    public ClusterNode(Entry holder) {
        this.holder = holder;
    }

    /** An emoji of the metadata: its table of fields. */
    public interface Entry {
        TableView getTable();
    }
}
