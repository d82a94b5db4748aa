package unnamed;

/**
 * Where a composition pass records its changes: the change list in use, and whether a failure
 * during the pass is recovered from (the pass's changes dropped) instead of rethrown.
 */
public final class Gate {
    public StateFlowHelper applier;
    public boolean errorRecovery;

    public Gate(StateFlowHelper applier) {
        this.applier = applier;
    }
}
