package unnamed;

/** Snapshot state factories. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** A new observable state holding value; writes recompose its readers. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** A state computed by the calculation from the states it reads (derivedStateOf). */
    public static DerivedValue derived(Action calculation) {
        return StateFactory.derive(calculation);
    }
}
