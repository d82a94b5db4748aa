package unnamed;

import java.util.HashMap;

/**
 * The values recorded for each key: one value is kept as itself, several equal-free values as a
 * {@link GroupedConsumer} set holding them.
 */
public final class HashStore {
    private final HashMap<Object, Object> map = new HashMap<>();

    /** The key's single value, the GroupedConsumer of its values, or null when it has none. */
    public final Object lookup(Object key) {
        return map.get(key);
    }

    /** Records value for key; a second distinct value turns the entry into a set of both. */
    public final void add(Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            map.put(key, value);
        } else if (current instanceof GroupedConsumer) {
            ((GroupedConsumer) current).accept(value);
        } else if (!current.equals(value)) {
            GroupedConsumer set = new GroupedConsumer();
            set.accept(current);
            set.accept(value);
            map.put(key, set);
        }
    }
}
