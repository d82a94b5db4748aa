package unnamed;

import java.util.WeakHashMap;

/** The views' compat state kept per view; weak keys, so an entry goes with its view. */
public final class ViewInsetsRegistry {
    public static final WeakHashMap viewStates = new WeakHashMap();

    private ViewInsetsRegistry() {
    }
}
