/*
 * Routes window insets between a view and listeners kept in the view's tags, so a listener can be
 * installed, cleared or replayed without losing the one stored for insets animation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import net.tordario.wallet.R;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // Does nothing when no listener is stored under the animation-callback tag.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }

    }

    public static InsetsWrapper computeInsetsWithRect(View view, InsetsWrapper insetsWrapper, Rect rect) {
        WindowInsets platformInsets = insetsWrapper.toWindowInsets();
        InsetsWrapper result = insetsWrapper;
        // Without platform insets, rect is emptied and the wrapper is returned unchanged;
        // otherwise computeSystemWindowInsets fills rect with the insets the view consumes and the
        // remaining insets are wrapped.
        if (platformInsets != null) {
            WindowInsets computed = view.computeSystemWindowInsets(platformInsets, rect);
            result = InsetsWrapper.wrap(view, computed);
        } else {
            rect.setEmpty();
        }

        return result;
    }

    public static void setInsetsListener(View view, WindowInsetsListener listener) {
        WindowInsetsApplier applier = null;
        if (listener != null) {
            applier = new WindowInsetsApplier(view, listener);
        }

        // Below API 30 the applier, or null when clearing, is also kept under its own tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, applier);
        }

        // The platform listener changes only when no compat-dispatch tag is set; clearing restores
        // the stored animation-callback listener rather than leaving none.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (applier != null) {
                view.setOnApplyWindowInsetsListener(applier);
            } else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            }

        }
    }
}
