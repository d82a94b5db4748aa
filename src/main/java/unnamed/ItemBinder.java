package unnamed;

/** A lazy list state's position for its accessibility properties. */
public final class ItemBinder implements ItemBinderWrapper {
    public final ListState state;

    public ItemBinder(ListState state) {
        this.state = state;
    }

    @Override
    public int getFirstVisibleItemIndex() {
        return state.getFirstVisibleItemIndex();
    }

    @Override
    public void scrollToItem(int index) {
        state.scrollToItem(index, 0);
    }
}
