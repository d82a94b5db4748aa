package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A set of capture options with their values, in insertion order. */
public final class CaptureOptions {
    /** The stream use cases requested for a capture session (a List of stream use case items). */
    public static final CaptureOption DEFAULT = new CaptureOption("camera2.streamUseCases", java.util.List.class);

    private final LinkedHashMap<CaptureOption, Object> values = new LinkedHashMap<>();

    public CaptureOptions() {
    }

    /** The options that have a value. */
    public Set<CaptureOption> keys() {
        return values.keySet();
    }

    /** The value of option, or null when unset. */
    public Object retrieve(CaptureOption option) {
        return values.get(option);
    }

    /** Sets option to value, replacing an earlier value. */
    public void insert(CaptureOption option, Object value) {
        values.put(option, value);
    }

    /** A copy holding the same options and values. */
    public CaptureOptions copy() {
        CaptureOptions copy = new CaptureOptions();
        for (Map.Entry<CaptureOption, Object> entry : values.entrySet()) {
            copy.insert(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    /** Checks that every value is of its option's value type; throws IllegalArgumentException if not. */
    public void validate() {
        for (Map.Entry<CaptureOption, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            Class valueClass = entry.getKey().valueClass;
            if (value != null && valueClass != null && !valueClass.isInstance(value)) {
                throw new IllegalArgumentException("Option " + entry.getKey().id + " expects " + valueClass.getName()
                        + " but holds " + value.getClass().getName());
            }
        }
    }
}
