package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window over an anchor view (appcompat's ListPopupWindow): its window, the
 * anchor whose queue holds its pending runnables, and the dismiss it may have pending there.
 */
public class ListPopupWindowHost {
    public final PopupWindow popupWindow;
    public final View anchorView;
    public final DismissRunnable dismissRunnable;

    public ListPopupWindowHost(PopupWindow popupWindow, View anchorView) {
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
        this.dismissRunnable = new DismissRunnable(this);
    }
}
