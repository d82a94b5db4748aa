package unnamed;

import android.view.View;
import android.view.ViewParent;

/** View tree helpers. */
public final class KeySender {
    private KeySender() {
    }

    /** The view's parent, null at the root. */
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
