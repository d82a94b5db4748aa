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

    /** The insets of the compat type mask {@code type} (the platform's types have the same bits). */
    public Insets getInsetsForType(int type) {
        android.graphics.Insets insets = platformInsets.getInsets(type);
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
