/*
 * Returns the view's root window insets wrapped in an InsetsWrapper, or null when the view reports
 * none. Before returning, the wrapper is set as its own root insets, the root view is attached and
 * then detached, and the root state is refreshed, in that order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
    public static InsetsWrapper getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsWrapper wrap = InsetsWrapper.wrap(null, rootWindowInsets);
        InsetsImpl impl = wrap.impl;
        impl.setRootWindowInsets(wrap);
        View rootView = view.getRootView();
        impl.onRootViewAttached(rootView);
        impl.onRootViewDetached(rootView);
        impl.refreshRootState();
        return wrap;
    }
}
