package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map helpers (Kotlin's mapOf and getValue). */
public final class MapUtilsKt {
    private MapUtilsKt() {
    }

    /** A new map of the pairs' firsts to their seconds, in order; a later pair wins on a repeated key. */
    public static Map mapOf(DescriptorPair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(Math.max(16, pairs.length * 2));
        for (DescriptorPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The value under key; throws NoSuchElementException when the map has no such key. */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** The initial hash map capacity that holds expectedSize entries without rehashing (Kotlin's mapCapacity). */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
