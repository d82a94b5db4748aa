package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Follows the state of the current camera graph. Callers change it under {@link #lock}; each
 * transition is published on {@link #states}.
 */
public final class GraphStateTracker {
    public final Object lock = new Object();
    public GraphState state = GraphState.CLOSED;
    public GraphSession graph;
    /** The error of the last transition that had one, else null. */
    public Throwable lastError;
    /** The states, as they are entered. */
    public final MutableStateFlow states = StateFlowKt.MutableStateFlow(GraphState.CLOSED);

    public GraphStateTracker() {
    }

    /** Enters next (with the error that caused it, or null) and publishes it. */
    public void transition(GraphState next, Throwable error) {
        synchronized (lock) {
            state = next;
            lastError = error;
            states.setValue(next);
        }
    }
}
