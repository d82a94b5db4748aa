package unnamed;

import java.util.Collections;
import java.util.Map;

/** One decoded Coinkite Tap card response: the CBOR map's text keys and their values. */
public final class ResponseMap {
    /**
     * The entries: unsigned and negative integers as Long, byte strings as byte[], text as
     * String, true/false as Boolean, arrays as List and nested maps as Map.
     */
    public final Map<String, Object> values;

    public ResponseMap(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** The value under key, or null when the card did not send it. */
    public final Object get(String key) {
        return values.get(key);
    }

    /** True when the card sent key. */
    public final boolean has(String key) {
        return values.containsKey(key);
    }

    @Override
    public final String toString() {
        return "ResponseMap(" + values.keySet() + ")";
    }
}
