package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to objects, open-addressed: {@link #findIndex} gives the slot of a key
 * (claiming a free one for a new key), and the caller writes keys[i] and values[i] itself.
 */
public final class DefaultOptionsFactory {
    public long[] keys;
    public Object[] values;
    /** Which slots hold an entry. */
    private boolean[] used;
    /** Number of entries. */
    public int size;

    public DefaultOptionsFactory() {
        this(6);
    }

    public DefaultOptionsFactory(int initialCapacity) {
        int capacity = 8;
        while (capacity * 3 / 4 < initialCapacity) {
            capacity <<= 1;
        }
        keys = new long[capacity];
        values = new Object[capacity];
        used = new boolean[capacity];
    }

    private int slotOf(long key, long[] inKeys, boolean[] inUsed) {
        int mask = inKeys.length - 1;
        int i = Long.hashCode(key * 0x9E3779B97F4A7C15L) & mask;
        while (inUsed[i] && inKeys[i] != key) {
            i = (i + 1) & mask;
        }
        return i;
    }

    /**
     * The slot of key. A key not yet present gets a free slot (the table grows first when needed),
     * counted in size, with its key already written.
     */
    public int findIndex(long key) {
        int i = slotOf(key, keys, used);
        if (used[i]) {
            return i;
        }
        if ((size + 1) * 4 > keys.length * 3) {
            grow();
            i = slotOf(key, keys, used);
        }
        used[i] = true;
        keys[i] = key;
        size++;
        return i;
    }

    private void grow() {
        long[] oldKeys = keys;
        Object[] oldValues = values;
        boolean[] oldUsed = used;
        int capacity = oldKeys.length * 2;
        keys = new long[capacity];
        values = new Object[capacity];
        used = new boolean[capacity];
        for (int j = 0; j < oldKeys.length; j++) {
            if (oldUsed[j]) {
                int i = slotOf(oldKeys[j], keys, used);
                used[i] = true;
                keys[i] = oldKeys[j];
                values[i] = oldValues[j];
            }
        }
    }

    /** The value of key, or null. */
    public Object get(long key) {
        int i = slotOf(key, keys, used);
        return used[i] ? values[i] : null;
    }

    /** Whether key has an entry. */
    public boolean contains(long key) {
        return used[slotOf(key, keys, used)];
    }

    /** Puts value under key. */
    public void set(long key, Object value) {
        values[findIndex(key)] = value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Removes every entry. */
    public void clear() {
        Arrays.fill(used, false);
        Arrays.fill(values, null);
        size = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DefaultOptionsFactory)) {
            return false;
        }
        DefaultOptionsFactory o = (DefaultOptionsFactory) other;
        if (o.size != size) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            if (used[i] && !java.util.Objects.equals(values[i], o.get(keys[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < keys.length; i++) {
            if (used[i]) {
                h += Long.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
            }
        }
        return h;
    }
}
