package unnamed;

import java.util.LinkedHashMap;

/** The view model that keeps the saved-state handles of one owner, by key; made from the creation extras. */
public final class Scope extends CloseableViewModel {
    /** Saved-state handles by key. */
    public final LinkedHashMap<String, Object> handles = new LinkedHashMap<>();
}
