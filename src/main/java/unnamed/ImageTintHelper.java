package unnamed;

import java.util.HashMap;

/** The keys of a lazy list's items within a range of indices, and the index of each such key. */
public final class ImageTintHelper {
    private final int first;
    private final Object[] keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    /** Tracks the keys of content's items in range (clipped to the items that exist). */
    public ImageTintHelper(ForwardIntRange range, ConfigValue content) {
        int count = content.getItemCount();
        int start = Math.max(range.first, 0);
        int last = Math.min(range.last, count - 1);
        this.first = start;
        this.keys = new Object[Math.max(last - start + 1, 0)];
        for (int i = start; i <= last; i++) {
            Object key = content.getKey(i);
            keys[i - start] = key;
            indices.put(key, i);
        }
    }

    /** The index of key, or -1 when it is not in the tracked range. */
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }

    /** The key of the item at index, or null when the index is not in the tracked range. */
    public Object getKey(int index) {
        int i = index - first;
        return i >= 0 && i < keys.length ? keys[i] : null;
    }
}
