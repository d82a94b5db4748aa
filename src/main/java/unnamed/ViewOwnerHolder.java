package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * The window insets of one view (AppUtils.viewOwnerFor gives one holder per view): while at least
 * one composition uses it, it listens to the view and keeps its latest insets.
 */
public final class ViewOwnerHolder {
    /** Holder per view; weak keys, so an entry goes with its view. */
    public static final WeakHashMap owners = new WeakHashMap();

    /** The latest insets applied to the view; null before the first. */
    public WindowInsets insets;
    /** How many compositions use this holder. */
    public int accessors;

    public ViewOwnerHolder(View view) {
        insets = view.getRootWindowInsets();
    }

    /** One more user: the first starts listening to the view's insets. */
    public void attach(View view) {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener((v, applied) -> {
                insets = applied;
                return v.onApplyWindowInsets(applied);
            });
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
    }

    /** One user fewer: the last stops listening. */
    public void detach(View view) {
        if (accessors > 0 && --accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
