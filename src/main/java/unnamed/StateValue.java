package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved state of a view model: the arguments of the route it was opened for (e.g. signerId
 * and preset of create_multisig?signerId={signerId}&preset={preset}), read by key.
 */
public final class StateValue {
    private final Map<String, Object> values;

    public StateValue(Map<String, ?> values) {
        this.values = Collections.synchronizedMap(new LinkedHashMap<String, Object>(values));
    }

    /** The value saved under key, or null when there is none. */
    public final Object get(String key) {
        return values.get(key);
    }

    /**
     * Saves value under key (a result handed to the entry, e.g. the UTXO list's "selectedUtxos"
     * for the send screen); null removes the key.
     */
    public final void set(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
