package unnamed;

import java.util.Set;

/** The tracked values as SetTracker recorded them under a key. */
public final class Snapshot {
    public final Set<?> values;

    public Snapshot(Set<?> values) {
        this.values = values;
    }
}
