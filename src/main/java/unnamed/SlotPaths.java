package unnamed;

import java.util.ArrayList;

/** Builds the path to a place in a GroupTable. */
public final class SlotPaths {
    private SlotPaths() {
    }

    /**
     * The keys of the groups from the outermost one down to group (as Integers), followed by the
     * slot number when slot is not null.
     */
    public static ArrayList collect(GroupReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            path.add(0, Integer.valueOf(reader.groupKey(g)));
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
