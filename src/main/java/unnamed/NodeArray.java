package unnamed;

import java.util.Arrays;

/**
 * Int-keyed sparse array of a navigation graph's child destinations (by destination id), keys kept
 * sorted. A removal only marks its slot with BlendModes.DELETED and sets hasGarbage (the graph's
 * iterator does so in place); the marked slots are dropped, compacting the arrays, before the next
 * size(), keyAt() or valueAt().
 */
public final class NodeArray {
    public int[] keys;
    public Object[] values;
    public int count;
    public boolean hasGarbage;

    public NodeArray() {
        this(10);
    }

    public NodeArray(int capacity) {
        keys = new int[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    /** Number of live entries. */
    public int size() {
        gc();
        return count;
    }

    /** Key of the index-th live entry, in ascending key order. */
    public int keyAt(int index) {
        gc();
        return keys[index];
    }

    /** Value of the index-th live entry, in ascending key order. */
    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    /** Index of key among the live entries, or a negative value when it is absent. */
    public int indexOfKey(int key) {
        gc();
        return Arrays.binarySearch(keys, 0, count, key);
    }

    /** The value stored under key, or null. */
    public Object get(int key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values[i];
    }

    /** Stores value under key, replacing any value it had. */
    public void put(int key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** Marks the entry of key deleted (dropped at the next read). */
    public void remove(int key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0 && values[i] != BlendModes.DELETED) {
            values[i] = BlendModes.DELETED;
            hasGarbage = true;
        }
    }

    // Drops the slots marked deleted, keeping the order of the others.
    private void gc() {
        if (!hasGarbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != BlendModes.DELETED) {
                keys[kept] = keys[i];
                values[kept] = value;
                kept++;
            }
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        hasGarbage = false;
    }
}
