package unnamed;

import java.util.LinkedHashMap;

/** A small per-process cache of values by key. */
public final class SessionCache {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
