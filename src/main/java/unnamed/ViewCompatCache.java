package unnamed;

import java.util.WeakHashMap;

/** androidx.core's view statics ({@link Caches}) under the name the list auto-scroller reads. */
public abstract class ViewCompatCache extends Caches {
    /** The weakly keyed per-view cache, {@link Caches#weakCache}. */
    public static final WeakHashMap cache = weakCache;
}
