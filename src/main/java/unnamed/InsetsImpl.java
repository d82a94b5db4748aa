package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The inner part of a view's compat insets (WindowInsetsState.impl): the platform's insets. As the
 * first commit's base insets part, its root-state callbacks do nothing: the platform insets carry
 * the root's state themselves.
 */
public final class InsetsImpl {
    public final WindowInsets platformInsets;

    public InsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public void setRootWindowInsets(WindowInsetsState rootInsets) {
    }

    public void onRootViewAttached(View rootView) {
    }

    public void onRootViewDetached(View rootView) {
    }

    public void refreshRootState() {
    }
}
