package unnamed;

/**
 * A reader over the groups of a slot table: each group's key and its parent's index (-1 for a
 * root group), with a current position.
 */
public final class Layout2 {
    public final int[] groupKeys;
    public final int[] parents;
    /** The current group's index. */
    public int offset;

    public Layout2(int[] groupKeys, int[] parents) {
        this.groupKeys = groupKeys;
        this.parents = parents;
    }

    /** The index of the group anchor points at. */
    public int positionOf(Anchor anchor) {
        if (!anchor.getValid()) {
            throw new IllegalArgumentException("Anchor refers to a group that was removed");
        }
        return anchor.location;
    }

    /** Moves the current position by delta groups. */
    public void scrollTo(int delta) {
        int target = offset + delta;
        if (target < 0 || target > groupKeys.length) {
            throw new IndexOutOfBoundsException("Cannot move to group " + target + " of " + groupKeys.length);
        }
        offset = target;
    }

    /** The key of the group at index. */
    public int groupKey(int index) {
        return groupKeys[index];
    }

    /** The parent of the group at index, or -1 for a root group. */
    public int parent(int index) {
        return parents[index];
    }
}
