package unnamed;

/** Reads a GroupTable: its group array, group count and slots. Closing releases the table. */
public final class GroupReader {
    public final GroupTable table;
    public final int[] groups;
    public final int groupCount;
    /** One past the last used slot. */
    public final int dataEnd;
    private boolean closed;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupCount;
        this.dataEnd = table.slotCount;
    }

    /** Whether group starts a node. */
    public boolean isNodeStart(int group) {
        return GroupArrays.isNode(groups, group);
    }

    /** The node of a node group (its first slot); null for other groups. */
    public Object objectAt(int group) {
        return isNodeStart(group) ? table.slots[GroupArrays.groupAnchor(groups, group)] : null;
    }

    /** Slot number slot of group. */
    public Object slotAt(int group, int slot) {
        return table.slots[GroupArrays.groupAnchor(groups, group) + slot];
    }

    /** The key of group. */
    public int groupKey(int group) {
        return GroupArrays.key(groups, group);
    }

    /** The parent of group, or -1 for a root. */
    public int parent(int group) {
        return GroupArrays.parent(groups, group);
    }

    public void close() {
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }
}
