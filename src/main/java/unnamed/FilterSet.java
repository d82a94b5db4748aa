package unnamed;

/**
 * What a traversal of context-menu nodes collects: the entries (FilterItem) in order and the
 * filters (ActionFunction2 of an entry to Boolean) an entry must pass to be shown.
 */
public final class FilterSet {
    public final ItemList items = new ItemList();
    public final ItemList filters = new ItemList();

    public void addItem(FilterItem item) {
        items.add(item);
    }

    public void addFilter(ActionFunction2 filter) {
        filters.add(filter);
    }
}
