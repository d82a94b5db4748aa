package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The device quirks that apply, looked up by class. */
public final class QuirkList {
    public final List<Object> quirks;

    public QuirkList(List<?> quirks) {
        this.quirks = Collections.unmodifiableList(new ArrayList<>(quirks));
    }

    /** The first quirk of the given class, or null when the device has none. */
    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return type.cast(quirk);
            }
        }
        return null;
    }

    /** The first quirk of the given class, or null when the device has none. */
    public Object find(Class type) {
        return get(type);
    }
}
