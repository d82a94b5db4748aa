package unnamed;

/** Builds a text context menu: items go into menu, prepare() separates groups of them. */
public final class ActionModeHost {
    public final MenuHolder menu = new MenuHolder();

    /** Starts a new group of items (a separator after the items so far). */
    public void prepare() {
        menu.addSeparator();
    }
}
