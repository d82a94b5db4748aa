package unnamed;

import android.view.KeyEvent;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** A menu: tells its presenters when it closes and when one of its submenus opens. */
public class MenuBuilder {
    /** Presenters told about this menu, in the order added. */
    public final CopyOnWriteArrayList<MenuPresenterCallback> presenters = new CopyOnWriteArrayList<>();
    /** The menu's platform items, in order. */
    public final ArrayList<MenuItem> items = new ArrayList<>();
    private boolean closing;

    /** The top menu of the tree this menu belongs to; a plain menu is its own root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    /** Closes the menu, telling every presenter once; a close during a close is ignored. */
    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        try {
            for (MenuPresenterCallback presenter : presenters) {
                presenter.onMenuChanged(this, allMenusAreClosing);
            }
        } finally {
            closing = false;
        }
    }

    /**
     * Acts on item: opens its submenu when it has one (a presenter handles the opening), and
     * closes the whole menu unless flag 4 (keep open on submenu) is set and a submenu opened.
     * Returns true when something was done.
     */
    public boolean performItemAction(MenuItemData item, int flags) {
        if (item == null || !item.enabled) {
            return false;
        }
        boolean opened = false;
        if (item.subMenu != null) {
            for (MenuPresenterCallback presenter : presenters) {
                if (presenter.dispatchMenuItem(item.subMenu)) {
                    opened = true;
                    break;
                }
            }
        }
        if (!opened || (flags & 4) == 0) {
            close(true);
        }
        return true;
    }

    /**
     * Acts on a platform item picked in a popup list: nothing for a missing or disabled item
     * (false); otherwise closes the whole menu, except for an item with a submenu when flag 4
     * (keep open on submenu) is set, and returns true.
     */
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (!item.hasSubMenu() || (flags & 4) == 0) {
            close(true);
        }
        return true;
    }

    /**
     * Performs the first enabled item whose alphabetic or numeric shortcut is the key's
     * character; returns false when none matches.
     */
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        char c = Character.toLowerCase((char) event.getUnicodeChar());
        if (c == 0) {
            return false;
        }
        for (MenuItem item : items) {
            if (item.isEnabled() && (Character.toLowerCase(item.getAlphabeticShortcut()) == c
                    || item.getNumericShortcut() == c)) {
                return performItemAction(item, null, flags);
            }
        }
        return false;
    }
}
