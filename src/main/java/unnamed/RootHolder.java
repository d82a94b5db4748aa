package unnamed;

/**
 * Holds the root table of the emoji metadata that its codepoint tables are read from.
 */
public final class RootHolder {
    public final Object table;

    public RootHolder(RootTable table) {
        this.table = table;
    }
}
