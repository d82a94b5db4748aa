package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The components of a text context menu, in order: MenuItemSpec items and SEPARATOR marks. */
public final class MenuHolder {
    /** Marks a separator between groups of items. */
    public static final Object SEPARATOR = new Object();

    public final List<Object> components = new ArrayList<>();

    /** Appends an item. */
    public void add(MenuItemSpec item) {
        components.add(item);
    }

    /** Appends a separator, unless the menu is empty or already ends with one. */
    public void addSeparator() {
        if (!components.isEmpty() && components.get(components.size() - 1) != SEPARATOR) {
            components.add(SEPARATOR);
        }
    }

    /** The items, without separators. */
    public List<MenuItemSpec> items() {
        List<MenuItemSpec> items = new ArrayList<>();
        for (Object component : components) {
            if (component instanceof MenuItemSpec) {
                items.add((MenuItemSpec) component);
            }
        }
        return items;
    }
}
