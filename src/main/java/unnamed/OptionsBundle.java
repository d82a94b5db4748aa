package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A read-only copy of a use case's options (CameraX's OptionsBundle), made when a config is built. */
public class OptionsBundle {
    public final Map<Object, Object> values;

    protected OptionsBundle(ConfigMap source) {
        this.values = new LinkedHashMap<>(source.values);
    }

    public static OptionsBundle from(ConfigMap source) {
        return new OptionsBundle(source);
    }

    public final boolean containsOption(Object option) {
        return values.containsKey(option);
    }

    /** The value of option (its one caller asks containsOption first). */
    public final Object retrieveOption(Object option) {
        return values.get(option);
    }
}
