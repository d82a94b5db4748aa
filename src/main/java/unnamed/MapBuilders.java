package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders. */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** A map of the pairs' keys to values, in the pairs' order; a later pair replaces an earlier key. */
    public static Map a0(MapPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (MapPair pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
