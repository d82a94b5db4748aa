package unnamed;

/** A submenu: opened from {@link #item} of {@link #parentMenu}. */
public final class NestedMenu extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItemData item;

    public NestedMenu(MenuBuilder parentMenu, MenuItemData item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
