package unnamed;

/** A marker on a group of a slot table that keeps pointing at the group as the table changes. */
public final class Anchor {
    /** The group's index in its table; negative once the group is removed. */
    public int location;

    public Anchor(int location) {
        this.location = location;
    }

    /** Whether the group is still in the table. */
    public boolean getValid() {
        return location >= 0;
    }
}
