// Stands in for androidx.core.widget.NestedScrollView of androidx.core (an AAR): the type that the
// first commit's nested-scroll callbacks and scroll-input helpers name. The app's screens don't use
// it; the platform's View gives the velocity hint they set. Its scroll range and its scroll by
// (under the library's shrunk name v) are what its accessibility delegate reads and calls.
package androidx.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A scrolling container for one child. */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    /** How far the child reaches below the view's padded height (0 when it fits or is missing). */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        return Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** Scrolls by dx, dy (the library scrolls smoothly, nested scrolling as asked; here at once). */
    public void v(int dx, int dy, boolean withNestedScroll) {
        scrollBy(dx, dy);
    }
}
