package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * The view an exposed dropdown menu is placed in, and the last known window bounds of its
 * anchor (the text field): from them the menu's maximum height is worked out.
 */
public final class ViewAnchor {
    public final View view;
    /** Window y of the anchor's top and bottom edges, in pixels (0 before the first layout). */
    public int anchorTop;
    public int anchorBottom;

    public ViewAnchor(View view) {
        this.view = view;
    }

    /** The part of the window that is visible (the keyboard excluded), in window pixels. */
    public Rect visibleWindowBounds() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /**
     * The tallest the menu may be: the larger room above or below the anchor within the visible
     * window, less the margin; never negative.
     */
    public int maxMenuHeight(int verticalMargin) {
        Rect window = visibleWindowBounds();
        int above = anchorTop - window.top;
        int below = window.bottom - anchorBottom;
        return Math.max(0, Math.max(above, below) - verticalMargin);
    }
}
