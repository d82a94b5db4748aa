package unnamed;

/**
 * What SetTracker records into: the tracked values (a Set, or null when none are tracked), the
 * IndexMap of their snapshots by key (made on the first collect that has values) and the
 * OutputQueue the snapshots are emitted to.
 */
public class TrackingState {
    public Object values;
    public Object index;
    public Object outputs;
}
