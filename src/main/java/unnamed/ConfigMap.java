package unnamed;

import java.util.LinkedHashMap;

/**
 * A use case's options being set (CameraX's MutableOptionsBundle): each option with its value, in
 * insertion order. A use case hands it out as its config (UseCaseOptions.getConfig), whose type
 * MeteringRepeatingConfig names Modifier.
 */
public class ConfigMap implements Modifier {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public static ConfigMap create() {
        return new ConfigMap();
    }

    /** Sets option to value, replacing an earlier value. */
    public final void put(Object option, Object value) {
        values.put(option, value);
    }

    /** Sets option to value, replacing an earlier value. */
    public final void insert(Object option, Object value) {
        put(option, value);
    }
}
