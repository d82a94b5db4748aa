package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of the worker that runs recompositions. state moves through {@link WorkerState}; once
 * it is ShutDown, error holds what ended the worker, or null for a normal end. Both change only
 * under lock.
 */
public final class ShutdownHandler {
    public final Object lock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(WorkerState.Inactive);
    /** What ended the worker; null while it runs or when it ended normally. */
    public Throwable error;
}
