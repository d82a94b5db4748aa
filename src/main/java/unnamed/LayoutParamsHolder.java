package unnamed;

import android.view.ViewGroup;

/**
 * The layout params the activity's content view is set with.
 */
public final class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutParamsHolder() {
    }
}
