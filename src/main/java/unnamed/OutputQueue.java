package unnamed;

/** Where SetTracker emits its snapshots. */
public interface OutputQueue {
    void emit(Emission emission);
}
