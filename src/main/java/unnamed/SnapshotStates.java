package unnamed;

/** Snapshot state factories. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** A new observable state holding value; writes recompose its readers. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
