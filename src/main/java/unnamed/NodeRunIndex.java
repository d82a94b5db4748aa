package unnamed;

import java.util.HashMap;

/** Values indexed by an int id (a node's id, a group's slot). */
public final class NodeRunIndex {
    private final HashMap<Integer, Object> values = new HashMap<>();

    /** The value under id, or null. */
    public Object get(int id) {
        return values.get(id);
    }

    /** Puts value under id, replacing an earlier one. */
    public void put(int id, Object value) {
        values.put(id, value);
    }

    public boolean containsKey(int id) {
        return values.containsKey(id);
    }

    /** Removes and returns the value under id, or null. */
    public Object remove(int id) {
        return values.remove(id);
    }

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }
}
