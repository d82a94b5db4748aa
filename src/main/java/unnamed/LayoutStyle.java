package unnamed;

import java.util.LinkedHashMap;

/**
 * A semantics configuration: the accessibility properties set on a node (by key, in the order
 * they were set), whether the node merges its descendants' properties, and whether it clears them.
 */
public final class LayoutStyle implements Sink {
    public final PropertyMap properties = new PropertyMap();
    /** The same map as properties, under the name the autofill code reads it by. */
    public final PropertyMap entries = properties;
    /** The same map, under the name the merge policies (PropertyMergePolicy) read it by. */
    public final PropertyMap props = properties;
    public boolean mergeDescendants;
    public boolean clearDescendants;

    @Override
    public void put(PropertyKey key, Object value) {
        properties.put(key, value);
    }

    /** The value set for key, or null. */
    public Object get(PropertyKey key) {
        return properties.get(key);
    }

    @Override
    public String toString() {
        return "LayoutStyle(mergeDescendants=" + mergeDescendants + ", clearDescendants=" + clearDescendants
                + ", properties=" + properties + ")";
    }

    /** The properties by key. */
    public static final class PropertyMap extends LinkedHashMap<PropertyKey, Object> {
        /** Whether the property is set. */
        public boolean contains(PropertyKey key) {
            return containsKey(key);
        }
    }
}
