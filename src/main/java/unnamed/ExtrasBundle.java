package unnamed;

import java.util.LinkedHashMap;

/**
 * Extra values handed to a view-model factory (the application, the saved-state owner, the
 * arguments of a back-stack entry), by key.
 */
public abstract class ExtrasBundle {
    public final LinkedHashMap extras = new LinkedHashMap();

    /** The value under the key, or null. */
    public Object get(Object key) {
        return extras.get(key);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExtrasBundle && extras.equals(((ExtrasBundle) other).extras);
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public String toString() {
        return "CreationExtras(extras=" + extras + ')';
    }
}
