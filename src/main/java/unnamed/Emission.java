package unnamed;

/** A snapshot SetTracker emits, with its index (-1: not at a position). */
public final class Emission {
    public final Snapshot snapshot;
    public final int index;

    public Emission(Snapshot snapshot, int index) {
        this.snapshot = snapshot;
        this.index = index;
    }
}
