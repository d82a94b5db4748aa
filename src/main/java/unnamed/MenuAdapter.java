package unnamed;

/**
 * Presents a menu as a list: its rows come from an item adapter made on first use, and a close of
 * the menu is told to its callback.
 */
public final class MenuAdapter {
    public final MenuBuilder menu;
    /** Told when the menu closes; may be null. */
    public MenuPresenterCallback callback;
    /** The list's adapter, made by the first list that shows the menu. */
    public MenuItemAdapter itemAdapter;

    public MenuAdapter(MenuBuilder menu) {
        this.menu = menu;
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onMenuChanged(menu, allMenusAreClosing);
        }
    }
}
