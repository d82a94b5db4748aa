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

    /** The value of option; throws IllegalArgumentException when it has none. */
    public final Object retrieveOption(Object option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }
}
