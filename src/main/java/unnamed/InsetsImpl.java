package unnamed;

import android.os.Build;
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

    /**
     * The insets of the compat type mask {@code type}, the largest on each side over its types. From
     * API 30 the platform's types have the same bits; before, the bars (1 and 2) split the system
     * window insets and the gesture and tappable types (16, 32, 64) have their own getters (API 29).
     */
    public Insets getInsetsForType(int type) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets insets = platformInsets.getInsets(type);
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
        int left = 0, top = 0, right = 0, bottom = 0;
        for (int bit = 1; bit <= 64; bit <<= 1) {
            if ((type & bit) == 0) {
                continue;
            }
            android.graphics.Insets insets = null;
            if (bit == 1) {
                top = Math.max(top, platformInsets.getSystemWindowInsetTop());
            } else if (bit == 2) {
                left = Math.max(left, platformInsets.getSystemWindowInsetLeft());
                right = Math.max(right, platformInsets.getSystemWindowInsetRight());
                bottom = Math.max(bottom, platformInsets.getSystemWindowInsetBottom());
            } else if (Build.VERSION.SDK_INT >= 29) {
                insets = bit == 16 ? platformInsets.getSystemGestureInsets()
                        : bit == 32 ? platformInsets.getMandatorySystemGestureInsets()
                        : bit == 64 ? platformInsets.getTappableElementInsets() : null;
            }
            if (insets != null) {
                left = Math.max(left, insets.left);
                top = Math.max(top, insets.top);
                right = Math.max(right, insets.right);
                bottom = Math.max(bottom, insets.bottom);
            }
        }
        return Insets.of(left, top, right, bottom);
    }
}
