package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The shared read-only empty map (Kotlin's EmptyMap): size 0, no keys, equal to any other empty
 * map, printed as "{}"; every change throws UnsupportedOperationException.
 */
public final class EmptyMapHolder<K, V> extends AbstractMap<K, V> implements Serializable {
    private static final long serialVersionUID = 8246714829545688274L;

    /** The one instance; raw so that it fits a Map of any key and value types. */
    @SuppressWarnings("rawtypes")
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    private EmptyMapHolder() {
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public V get(Object key) {
        return null;
    }

    /** Deserializes to the shared instance. */
    private Object readResolve() {
        return INSTANCE;
    }
}
