package unnamed;

/** An entry of a context menu: an item, or the Separator between groups of items. */
public interface FilterItem {
}
