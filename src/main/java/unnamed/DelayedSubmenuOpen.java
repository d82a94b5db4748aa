package unnamed;

/**
 * Posted when the pointer rests on an item of a shown menu: closes the menu shown after it, if
 * any, then performs the item (opening its submenu, keeping the popup open).
 */
public final class DelayedSubmenuOpen implements Runnable {
    public final CompatWrapper hoverListener;
    public final ShownMenuEntry next;
    public final MenuItemData item;
    public final MenuBuilder menu;

    public DelayedSubmenuOpen(CompatWrapper hoverListener, ShownMenuEntry next, MenuItemData item, MenuBuilder menu) {
        this.hoverListener = hoverListener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.enabled && item.subMenu != null) {
            menu.performItemAction(item, 4);
        }
    }
}
