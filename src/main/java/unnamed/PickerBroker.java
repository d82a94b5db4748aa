package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the one file-picker request in flight and the selection result waiting for its screen.
 * Its monitor guards both: the activity holds it while it checks the request and publishes a
 * result.
 */
public final class PickerBroker {
    /** The request in flight, or null; read and written while holding this broker's monitor. */
    public PendingRequest pending;
    /** The result waiting to be taken by its screen (a FileSelectionResult), or null. */
    public final MutableStateFlow results = StateFlowKt.MutableStateFlow(null);

    /** Drops the request in flight when it has expired (its deadline on System.nanoTime has passed). */
    public final synchronized void reset() {
        PendingRequest request = pending;
        if (request != null && System.nanoTime() - request.expiresAtNanos > 0) {
            pending = null;
        }
    }

    /** Drops the request in flight, whatever its state. */
    public final synchronized void cancel() {
        pending = null;
    }
}
