package unnamed;

import java.util.LinkedHashMap;

/** The destinations of a graph by id, and the id of its start destination. */
public final class NodeTable {
    public final LinkedHashMap<Integer, NavDestination> byId = new LinkedHashMap<>();
    /** Id of the start destination; 0 while none is set. */
    public int startId;

    /** Adds destination under its id. */
    public void put(NavDestination destination) {
        byId.put(destination.id, destination);
    }

    /** The destination with id, or null. */
    public NavDestination lookup(int id) {
        return byId.get(id);
    }
}
