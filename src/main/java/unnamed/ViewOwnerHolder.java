package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * The window insets of one view (AppUtils.viewOwnerFor gives one holder per view): while at least
 * one composition uses it, it listens to the view and keeps its latest insets, and is the view's
 * insets animation callback.
 */
public final class ViewOwnerHolder extends InsetsHolder {
    /** Holder per view; weak keys, so an entry goes with its view. */
    public static final WeakHashMap owners = new WeakHashMap();

    /** The latest insets applied to the view (its root insets at first); null before any. */
    public WindowInsetsState insets;
    /** How many compositions use this holder. */
    public int accessors;

    public ViewOwnerHolder(View view) {
        insets = WindowInsetsHelper2.getRootInsets(view);
    }

    /**
     * One more user: the first starts listening to the view's insets through the compat insets
     * dispatch (the view still applies them itself) and, below API 30, to their animation.
     */
    public void attach(View view) {
        if (accessors++ == 0) {
            WindowInsetsHelper.setInsetsListener(view, (v, applied) -> {
                insets = applied;
                return InsetsSnapshot.fromPlatform(v, v.onApplyWindowInsets(applied.toPlatform()));
            });
            InsetsAnimationSupport.setCallback(view, this);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
    }

    /** One user fewer: the last stops listening. */
    public void detach(View view) {
        if (accessors > 0 && --accessors == 0) {
            WindowInsetsHelper.setInsetsListener(view, null);
            InsetsAnimationSupport.setCallback(view, null);
        }
    }
}
