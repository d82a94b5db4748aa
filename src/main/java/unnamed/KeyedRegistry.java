package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Saved values for the keys in use below one owner: restored holds what was saved before, and
 * activeKeys the keys whose content is on screen now.
 */
public final class KeyedRegistry {
    public final RegistryOwner owner;
    public final Map restored;
    public final RegistryCallback callback;
    public final Set<Object> activeKeys = new LinkedHashSet<>();

    public KeyedRegistry(RegistryOwner owner, Map restored, RegistryCallback callback) {
        this.owner = owner;
        this.restored = restored;
        this.callback = callback;
    }
}
