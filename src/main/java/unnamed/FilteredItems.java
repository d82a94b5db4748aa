package unnamed;

import java.util.List;

/** The context-menu entries kept after filtering (FilterItem, Separator between groups). */
public final class FilteredItems {
    public final List<Object> items;

    public FilteredItems(List<Object> items) {
        this.items = items;
    }
}
