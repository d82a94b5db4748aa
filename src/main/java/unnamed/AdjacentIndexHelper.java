/*
 * Computes the index just outside the items currently laid out: one past the last item when moving
 * forward, one before the first otherwise, for both pager slots and line-based lazy layouts.
 */
package unnamed;

public final class AdjacentIndexHelper {
    public int index;
    public boolean flag;
    public int count;
    public float weight;
    public Object payload;

    public static final int adjacentIndex(PagerLayout pagerLayout, boolean forward) {
        if (forward) {
            return ((PageSlot) CollectionUtils2.last(pagerLayout.slots)).index + 1;
        }
        return ((PageSlot) CollectionUtils2.first(pagerLayout.slots)).index - 1;
    }

    public static final int adjacentPosition(LineLayout layout, boolean forward) {
        Orientation2 vertical = Orientation2.Vertical;
        if (forward) {
            LazyLayoutItem item = (LazyLayoutItem) CollectionUtils2.last(layout.items);
            int index;
            if (layout.orientation == vertical) {
                index = item.lineIndex;
            } else {
                index = item.laneIndex;
            }
            index++;
            return index;
        }
        LazyLayoutItem item = (LazyLayoutItem) CollectionUtils2.first(layout.items);
        int index;
        if (layout.orientation == vertical) {
            index = item.lineIndex;
        } else {
            index = item.laneIndex;
        }
        index--;
        return index;
    }
}
