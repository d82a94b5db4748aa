/*
 * Exposes a pager's layout info, read through an EnvironmentHolder, as a PagerState: the item
 * count, the first and last visible indices, whether anything is visible, and an estimate of how
 * many items fit in the viewport. Each method reads getLayoutInfo afresh, so results follow the
 * latest layout pass.
 */
package unnamed;

import java.util.List;

public final class PagerStateAdapter implements PagerState {
    public final EnvironmentHolder state;

    public PagerStateAdapter(EnvironmentHolder environmentHolder) {
        this.state = environmentHolder;
    }

    @Override // unnamed.PagerState
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalItemsCount;
    }

    @Override // unnamed.PagerState
    public final int getLastVisibleIndex() {
        // Clamped to itemCount - 1, so the last visible slot's index is never reported past the
        // end of the list.
        return Math.min(getItemCount() - 1, ((PageSlot) CollectionUtils2.last(this.state.getLayoutInfo().visibleItemsInfo)).index);
    }

    @Override // unnamed.PagerState
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().visibleItemsInfo.isEmpty();
    }

    // Estimates how many items fit into the viewport from the average visible item size (at least 1).
    @Override // unnamed.PagerState
    public final int getItemsPerViewport() {
        EnvironmentHolder environmentHolder = this.state;
        if (environmentHolder.getLayoutInfo().visibleItemsInfo.isEmpty()) {
            return 0;
        }
        PagerLayout pagerLayout = environmentHolder.getLayoutInfo();
        // The viewport size is packed into a long; a vertical pager uses the low 32 bits and any
        // other orientation uses the high 32.
        int viewportSize = (int) (pagerLayout.orientation == Orientation2.Vertical ? pagerLayout.getViewportSize() & 4294967295L : pagerLayout.getViewportSize() >> 32);
        PagerLayout pagerLayout2 = environmentHolder.getLayoutInfo();
        List list = pagerLayout2.visibleItemsInfo;
        int averageItemSize = 0;
        if (!list.isEmpty()) {
            int size = list.size();
            int totalSize = 0;
            for (int index = 0; index < size; index++) {
                totalSize += ((PageSlot) list.get(index)).mainAxisSize;
            }
            // Integer average plus spacing: slot sizes 100, 120 and 110 with spacing 10 give 330 /
            // 3 + 10 = 120, so a 500-pixel viewport yields 4.
            averageItemSize = (totalSize / list.size()) + pagerLayout2.mainAxisItemSpacing;
        }
        if (averageItemSize != 0) {
            int itemsPerViewport = viewportSize / averageItemSize;
            if (itemsPerViewport >= 1) {
                return itemsPerViewport;
            }
        }
        // Returned when the average is 0 or when one item is larger than the viewport.
        return 1;
    }

    @Override // unnamed.PagerState
    public final int getFirstVisibleIndex() {
        // A negative stored index is reported as 0.
        return Math.max(0, this.state.scrollPosition.indexState.getIntValue());
    }
}
