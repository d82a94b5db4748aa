package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects key/value pairs and builds a read-only map from them. The pairs are kept in
 * {@link #entries} as key, value, key, value..., {@link #size} of them so far; a key put again
 * keeps its first position and takes the later value.
 */
public final class MapBuilder<K, V> {
    /** Keys at even, values at odd indices; grown as needed. */
    public Object[] entries;
    /** The number of pairs put so far. */
    public int size;

    /** Starts empty, with room for {@code expectedSize} pairs; a negative size is rejected. */
    public MapBuilder(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("Negative capacity: " + expectedSize);
        }
        this.entries = new Object[2 * expectedSize];
    }

    /** Adds one pair. */
    public void put(K key, V value) {
        if (2 * (size + 1) > entries.length) {
            entries = Arrays.copyOf(entries, Math.max(2 * (size + 1), entries.length * 2));
        }
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
    }

    /** A read-only map of the pairs put, in first-put order; the later value wins for a repeated key. */
    @SuppressWarnings("unchecked")
    public Map<K, V> build() {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(Math.max(16, (int) (size / 0.75f) + 1));
        for (int i = 0; i < size; i++) {
            map.put((K) entries[2 * i], (V) entries[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
