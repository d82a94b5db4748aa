/*
 * Scroll listener for a list popup host. When the user starts a touch scroll, it cancels the
 * host's dismissRunnable queued on the anchor view and runs it at once. It does nothing when the
 * popup needs no input method or has no content view.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class ScrollDismissListener implements AbsListView.OnScrollListener {
    public final ListPopupWindowHost host;

    public ScrollDismissListener(ListPopupWindowHost listPopupWindowHost) {
        this.host = listPopupWindowHost;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DismissRunnable dismissRunnable = this.host.dismissRunnable;
        PopupWindow popupWindow = this.host.popupWindow;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; mode 2 is INPUT_METHOD_NOT_NEEDED, and either that
        // mode or a null content view stops the handling.
        if (i == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() == null) {
                return;
            }
            // Removing the queued callback first keeps the runnable from running a second time
            // later after this direct call.
            this.host.anchorView.removeCallbacks(dismissRunnable);
            dismissRunnable.run();
        }
    }
}
