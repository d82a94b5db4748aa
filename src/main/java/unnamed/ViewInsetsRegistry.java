package unnamed;

import java.util.WeakHashMap;

/** androidx.core's weakly keyed per-view map ({@link ViewSupport#viewMap}) under the name the insets dispatch reads. */
public final class ViewInsetsRegistry {
    public static final WeakHashMap viewStates = ViewSupport.viewMap;

    private ViewInsetsRegistry() {
    }
}
