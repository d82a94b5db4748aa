package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map keyed by class names that is looked up with classes: a Class key is looked up
 * by its name, any other key as it is.
 */
public final class ViewModelKeyMap extends AbstractMap<Object, Object> {
    private final Map<?, ?> byName;

    public ViewModelKeyMap(Map<?, ?> byName) {
        this.byName = byName;
    }

    private static Object nameOf(Object key) {
        return key instanceof Class ? ((Class<?>) key).getName() : key;
    }

    @Override
    public Object get(Object key) {
        return byName.get(nameOf(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return byName.containsKey(nameOf(key));
    }

    @Override
    public int size() {
        return byName.size();
    }

    /** The entries by name, read-only. */
    @SuppressWarnings("unchecked")
    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap((Map<Object, Object>) byName).entrySet();
    }
}
