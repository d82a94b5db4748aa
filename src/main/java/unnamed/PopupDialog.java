package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A list popup as its adapter's observer sees it: shown again when its data changes while it shows
 * ({@link #update}), dismissed when its data goes.
 */
public class PopupDialog extends ListPopupWindowHost {
    public final PopupWindow window;

    public PopupDialog(PopupWindow window, View anchorView) {
        super(window, anchorView);
        this.window = window;
    }

    /** Shows the popup again over its anchor, at the size its list now has. */
    public void update() {
        this.window.update(this.anchorView, this.window.getWidth(), this.window.getHeight());
    }

    public void dismiss() {
        this.window.dismiss();
    }
}
