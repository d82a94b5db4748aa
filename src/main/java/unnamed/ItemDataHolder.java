package unnamed;

/**
 * Only the contract; storage, and whether null is allowed, are left to implementations.
 */
public interface ItemDataHolder {
    /**
     * Provides access to {@code MenuItemData} that has been set on this holder.
     *
     * @return the currently stored {@code MenuItemData}
     */
    MenuItemData getItemData();

    /**
     * Attaches {@code MenuItemData} to this holder.
     *
     * @param itemData the menu item data to be attached
     */
    void setItemData(MenuItemData itemData);
}
