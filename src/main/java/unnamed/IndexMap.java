package unnamed;

import java.util.HashMap;

/** SetTracker's snapshots by key: a repeated key replaces the earlier snapshot. */
public final class IndexMap extends HashMap<Object, Object> {
}
