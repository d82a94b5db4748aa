package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An observed map, in insertion order. Reading it (get, containsKey, size, its entries) while a
 * restart scope composes records that scope; any change invalidates every recorded scope, so their
 * compositions re-run them.
 */
public final class AnswerMap extends AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    private final StateReaders readers = new StateReaders();

    /** An empty map. */
    public AnswerMap() {
    }

    private void changed() {
        readers.changed();
    }

    @Override
    public Object get(Object key) {
        readers.recordRead();
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        readers.recordRead();
        return entries.containsKey(key);
    }

    @Override
    public int size() {
        readers.recordRead();
        return entries.size();
    }

    @Override
    public Object put(Object key, Object value) {
        boolean present = entries.containsKey(key);
        Object previous = entries.put(key, value);
        if (!present || !java.util.Objects.equals(previous, value)) {
            changed();
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        if (!entries.containsKey(key)) {
            return null;
        }
        Object previous = entries.remove(key);
        changed();
        return previous;
    }

    @Override
    public void clear() {
        if (entries.isEmpty()) {
            return;
        }
        entries.clear();
        changed();
    }

    /** A read-only view of the entries as they are now. */
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        readers.recordRead();
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries)).entrySet();
    }
}
