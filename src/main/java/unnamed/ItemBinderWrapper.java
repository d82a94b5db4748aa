package unnamed;

/** A lazy list's scroll position as its accessibility properties read and set it. */
public interface ItemBinderWrapper {
    /** The index of the first visible item. */
    int getFirstVisibleItemIndex();

    /** Scrolls so the item is the first visible one. */
    void scrollToItem(int index);
}
