package unnamed;

/** One item of a {@link MenuBuilder}. */
public final class MenuItemData {
    public boolean enabled = true;
    /** The submenu this item opens, or null. */
    public NestedMenu subMenu;

    public MenuItemData() {
    }
}
