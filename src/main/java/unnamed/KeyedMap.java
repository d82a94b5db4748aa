package unnamed;

import java.util.LinkedHashMap;

/** The content per item of a crossfade (item -> its composable lambda), in insertion order. */
public final class KeyedMap extends LinkedHashMap<Object, Object> {
    public KeyedMap() {
    }
}
