package unnamed;

/** What a lazy list reports about the items laid out beyond its visible ones: taken from its state. */
public final class ScreenModifier {
    public final ListState state;

    public ScreenModifier(ListState state) {
        this.state = state;
    }

    /** The index of the first visible item. */
    public int firstPlacedIndex() {
        return state.getFirstVisibleItemIndex();
    }
}
