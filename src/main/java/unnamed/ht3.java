package unnamed;

import java.util.LinkedHashMap;

/** A semantics configuration: the properties (ut3 keys to values) set on a semantics node. */
public final class ht3 {
    /** The properties, in the order they were set. */
    public final Properties s = new Properties();

    /** Sets the property to the value. */
    public void set(ut3 key, Object value) {
        s.put(key, value);
    }

    /** A property map read by key. */
    public static final class Properties extends LinkedHashMap<ut3, Object> {
        /** The value of the property, or null when it is not set. */
        public Object g(ut3 key) {
            return get(key);
        }

        /** Whether the property is set. */
        public boolean c(ut3 key) {
            return containsKey(key);
        }
    }
}
