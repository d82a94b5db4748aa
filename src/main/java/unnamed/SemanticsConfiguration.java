package unnamed;

import java.util.LinkedHashMap;

/** A semantics configuration: the properties (SemanticsPropertyKey keys to values) set on a semantics node. */
public final class SemanticsConfiguration {
    /** The properties, in the order they were set. */
    public final Properties s = new Properties();

    /** Sets the property to the value. */
    public void set(SemanticsPropertyKey key, Object value) {
        s.put(key, value);
    }

    /** A property map read by key. */
    public static final class Properties extends LinkedHashMap<SemanticsPropertyKey, Object> {
        /** The value of the property, or null when it is not set. */
        public Object g(SemanticsPropertyKey key) {
            return get(key);
        }

        /** Whether the property is set. */
        public boolean c(SemanticsPropertyKey key) {
            return containsKey(key);
        }
    }
}
