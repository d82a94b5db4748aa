package unnamed;

/**
 * The scroll state of a lazy list: the first visible item and its offset (observed), and the
 * pieces the list's modifiers read. Measuring and scrolling are plain (DESIGN.md): the list's
 * items show as views in a column, so the layout modifiers here are the empty modifier.
 */
public final class ListState {
    /** The modifier of the item animations of a list. */
    public static final class ItemAnimator {
        public Modifier modifier = ComposeDefaults.INSTANCE;
    }

    private final BoundedValue firstVisibleItemIndex;
    private final BoundedValue firstVisibleItemScrollOffset;
    /** Asks the list to measure again (empty: the views lay themselves out). */
    public final Modifier remeasurementModifier = ComposeDefaults.INSTANCE;
    /** Waits for the list's first layout (empty: the views lay themselves out). */
    public final Modifier awaitLayoutModifier = ComposeDefaults.INSTANCE;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    /** The items kept laid out beyond the visible ones (none: every item is a view). */
    public final Object beyondBoundsInfo = null;
    /** The items measured ahead of scrolling (none: every item is a view). */
    public final Object prefetchState = null;
    /** Where the list's drag and scroll interactions are reported (none). */
    public final Object interactionSource = null;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = new BoundedValue(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new BoundedValue(firstVisibleItemScrollOffset);
    }

    public ListState() {
        this(0, 0);
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex.getIntValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return firstVisibleItemScrollOffset.getIntValue();
    }

    /** Records the item scrolled to (and the offset into it). */
    public void scrollToItem(int index, int offset) {
        firstVisibleItemIndex.setIntValue(Math.max(0, index));
        firstVisibleItemScrollOffset.setIntValue(Math.max(0, offset));
    }
}
