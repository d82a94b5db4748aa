package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import net.tordario.wallet.R;

/**
 * The insets animation below API 30: a view's InsetsHolder is kept under the animation-callback
 * tag as an InsetsAnimationListener, which WindowInsetsHelper's dispatch calls.
 */
public abstract class InsetsAnimationSupport {
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Interpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    /**
     * Sets (or, with null, clears) the view's insets animation callback. While a compat insets
     * listener is kept (WindowInsetsHelper.setInsetsListener), that one stays the view's listener
     * and hands the insets on to the animation.
     */
    public static void setCallback(View view, InsetsHolder holder) {
        if (Build.VERSION.SDK_INT >= 30) {
            return;
        }
        InsetsAnimationListener listener = holder == null ? null : new InsetsAnimationListener(view, holder);
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }

    /** The view's insets animation callback; null when it has none. */
    public static InsetsHolder getInsetsHolder(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof InsetsAnimationListener ? ((InsetsAnimationListener) listener).listener : null;
    }

    /**
     * Applies the insets to the view, unless a compat insets listener dispatches them (it applies
     * them itself).
     */
    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    /** Hands the insets an animation starts from to the callbacks of the view and its children. */
    public static void prepareAnimation(View view, AnimationState animation, WindowInsetsState insets, boolean stopDispatch) {
        InsetsHolder holder = getInsetsHolder(view);
        if (holder != null) {
            holder.dispatchedInsets = insets;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                prepareAnimation(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }
}
