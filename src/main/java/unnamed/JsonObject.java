package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A CBOR map item (major type 5): its keys in the order they came (keys, also read as entries),
 * each key's value by get (also read as resolve).
 */
public final class JsonObject extends CborItem {
    public final ArrayList keys = new ArrayList();
    public final ArrayList entries = keys;
    private final HashMap<CborItem, CborItem> values = new HashMap<>();

    public JsonObject() {
        super(7);
    }

    /** Adds the entry; a repeated key keeps its first place and takes the new value. */
    public void put(CborItem key, CborItem value) {
        if (values.put(key, value) == null) {
            keys.add(key);
        }
    }

    public CborItem get(CborItem key) {
        return values.get(key);
    }

    public CborItem resolve(CborItem key) {
        return get(key);
    }
}
