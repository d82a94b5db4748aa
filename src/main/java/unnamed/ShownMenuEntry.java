package unnamed;

/** A menu currently shown by a cascading popup. */
public final class ShownMenuEntry {
    public final MenuBuilder menu;

    public ShownMenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
