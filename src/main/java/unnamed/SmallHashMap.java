package unnamed;

import java.util.HashMap;

/** A hash map sized for a few entries (keys and values of any type). */
public final class SmallHashMap extends HashMap<Object, Object> {
    public SmallHashMap(int expectedSize) {
        // Room for expectedSize entries without a rehash at the default load factor.
        super(Math.max(4, (int) (expectedSize / 0.75f) + 1));
    }
}
