package unnamed;

/** Told by a menu presenter when a submenu opens and when a menu closes. */
public interface MenuPresenterCallback {
    /** A menu closed; {@code allMenusAreClosing} when its whole menu tree is closing. */
    void onMenuChanged(MenuBuilder menu, boolean allMenusAreClosing);

    /** A submenu is about to open; returns true when the callback handled it. */
    boolean dispatchMenuItem(MenuBuilder subMenu);
}
