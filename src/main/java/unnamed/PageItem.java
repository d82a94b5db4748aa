package unnamed;

/** One entry of a paged list; the item content renders it through {@code ButtonRow.pageItem}. */
public interface PageItem {
}
