package unnamed;

/**
 * A composition's groups in a flat table: groups holds GroupArrays.FIELDS ints per group in
 * depth-first order and slots holds every group's slots back to back, a group's slots starting at
 * its anchor and ending where the next group's begin (or at slotCount for the last). Readers are
 * counted so writers can tell whether the table is being read.
 */
public final class GroupTable {
    public int[] groups = new int[0];
    public int groupCount;
    public Object[] slots = new Object[0];
    public int slotCount;
    public int readers;

    public GroupTable() {
    }

    /**
     * Appends a group under parent (-1 for a root) with its slots; a node group's first slot is its
     * node. Sizes of the group's ancestors grow by one. Returns the new group's index.
     */
    public int addGroup(int key, int parent, boolean isNode, Object... groupSlots) {
        int index = groupCount;
        if ((index + 1) * GroupArrays.FIELDS > groups.length) {
            groups = java.util.Arrays.copyOf(groups, Math.max(16, groups.length * 2) + GroupArrays.FIELDS);
        }
        int base = index * GroupArrays.FIELDS;
        groups[base + GroupArrays.KEY] = key;
        groups[base + GroupArrays.SIZE] = 1;
        groups[base + GroupArrays.FLAGS] = isNode ? GroupArrays.NODE_FLAG : 0;
        groups[base + GroupArrays.PARENT] = parent;
        groups[base + GroupArrays.ANCHOR] = slotCount;
        for (int p = parent; p >= 0; p = GroupArrays.parent(groups, p)) {
            groups[p * GroupArrays.FIELDS + GroupArrays.SIZE]++;
        }
        if (slotCount + groupSlots.length > slots.length) {
            slots = java.util.Arrays.copyOf(slots, Math.max(16, (slotCount + groupSlots.length) * 2));
        }
        System.arraycopy(groupSlots, 0, slots, slotCount, groupSlots.length);
        slotCount += groupSlots.length;
        groupCount++;
        return index;
    }

    /** A reader over the table as it is now; close it when done. */
    public GroupReader openReader() {
        readers++;
        return new GroupReader(this);
    }
}
