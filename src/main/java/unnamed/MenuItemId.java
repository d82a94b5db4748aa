package unnamed;

/** The key of a text menu item added for a process-text activity: its position in the query result. */
public final class MenuItemId {
    public final int index;

    public MenuItemId(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuItemId && ((MenuItemId) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "MenuItemId(" + index + ")";
    }
}
