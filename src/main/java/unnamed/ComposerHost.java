package unnamed;

import java.util.List;

/**
 * A composition as inspection sees it: its group table, the entries that locate the composition
 * itself within its parent (appended after every path found inside it), and details about it.
 */
public final class ComposerHost {
    public final GroupTable slotTable;
    public final Object details;
    private final List trailing;

    public ComposerHost(GroupTable slotTable, List trailing, Object details) {
        this.slotTable = slotTable;
        this.trailing = trailing;
        this.details = details;
    }

    /** The entries locating this composition in its parent; empty for a root composition. */
    public List trailingEntries() {
        return trailing;
    }
}
