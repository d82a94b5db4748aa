package unnamed;

/** Where a search of the slot table found something: a group, and a slot in it (null: the group's node). */
public final class FoundPosition {
    public final int group;
    public final Integer slot;

    public FoundPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
