/*
 * Keeps the given map by reference, not a copy, so later changes to it show through this view.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A read-only view of a map: reads go to the wrapped map, writes throw. */
public final class MapWrapper extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    @SuppressWarnings("unchecked")
    public MapWrapper(Map map) {
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Going through unmodifiableMap makes entry setValue and iterator removal throw, so
        // AbstractMap's remove and clear throw too.
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }
}
