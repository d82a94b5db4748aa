package unnamed;

import android.view.MenuItem;

/** Told when the pointer enters or leaves a menu item. */
public interface MenuHoverListener {
    /** The pointer entered item of menu. */
    void scheduleDelayed(MenuBuilder menu, MenuItemData item);

    /** The pointer left item of menu. */
    void cancelPending(MenuBuilder menu, MenuItem item);
}
