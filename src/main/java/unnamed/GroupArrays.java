package unnamed;

/**
 * Reads the group array of a GroupTable. Each group takes five ints: key, size (the group and all
 * its descendants), flags, parent index (-1 for a root) and the index of its first slot.
 */
public final class GroupArrays {
    public static final int FIELDS = 5;
    public static final int KEY = 0;
    public static final int SIZE = 1;
    public static final int FLAGS = 2;
    public static final int PARENT = 3;
    public static final int ANCHOR = 4;
    /** Flag of a group that starts a node; its node object is its first slot. */
    public static final int NODE_FLAG = 0x40000000;

    private GroupArrays() {
    }

    /** Index in the slot array of group's first slot. */
    public static int groupAnchor(int[] groups, int group) {
        return groups[group * FIELDS + ANCHOR];
    }

    public static int key(int[] groups, int group) {
        return groups[group * FIELDS + KEY];
    }

    public static int parent(int[] groups, int group) {
        return groups[group * FIELDS + PARENT];
    }

    public static boolean isNode(int[] groups, int group) {
        return (groups[group * FIELDS + FLAGS] & NODE_FLAG) != 0;
    }
}
