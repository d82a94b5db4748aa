package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class oj2 {
    private oj2() {
    }

    /** A map of the pairs' keys to values, in the pairs' order; a later pair replaces an earlier key. */
    public static Map a0(y03[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (y03 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
