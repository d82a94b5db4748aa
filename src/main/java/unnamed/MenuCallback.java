package unnamed;

import android.view.MenuItem;

/** Told by a menu when an item is selected and when the menu closes. */
public interface MenuCallback {
    /** Returns true when the selection was handled. */
    boolean onItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuClosed(MenuBuilder menu);
}
