package unnamed;

import android.util.LruCache;

/**
 * A cache of at most maxSize entries that evicts the least recently used one (Android's LruCache):
 * a key that misses is resolved into its value, and an entry that leaves the cache (evicted,
 * replaced or removed) is handed to closeEntry with the value that replaced it, if any.
 */
public abstract class BoundedCache extends LruCache<Object, Object> {

    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /** The value for a key that isn't cached. */
    public abstract Object resolve(Object key);

    /** Called for an entry that left the cache; value is its replacement, or null. */
    public void closeEntry(Object key, Object oldValue, Object value) {
    }

    @Override
    protected final Object create(Object key) {
        return resolve(key);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        closeEntry(key, oldValue, newValue);
    }
}
