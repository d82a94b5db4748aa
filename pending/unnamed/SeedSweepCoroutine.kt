package unnamed

import kotlinx.coroutines.flow.update

/**
 * Runs the sweep over [chars] with the sweep configuration of [state].
 */
private suspend fun sweepSeed(
    sink: MessageSink,
    chars: CharArray,
    state: UiState
) {
    // The rescan callback gets the same sink and state that the sweep reports into.
    sink.sweep(chars, state.sweepConfig, SeedSweepRescan(sink, state))
}

/** Runs [sweepSeed] under [MessageSink.leases]. */
private suspend fun sweepLeased(
    sink: MessageSink,
    chars: CharArray,
    state: UiState
) = sink.leases.withLease {
    sweepSeed(sink, chars, state)
}

/**
 * Runs [sweepLeased] on the sweep dispatcher and writes failures into the UI
 * state as an error message. Cancellation is rethrown. [chars] is overwritten
 * afterward.
 */
private suspend fun sweepOrReport(
    sink: MessageSink,
    chars: CharArray,
    state: UiState
) {
    try {
        kotlinx.coroutines.withContext(SweepDispatchers.sweep) {
            sweepLeased(sink, chars, state)
        }
    } catch (t: Throwable) {
        // Cancellation must keep propagating so the caller's scope stops. Only other failures
        // become a UI error.
        if (isCancellation(t)) throw t
        sink.state.update { updating ->
            updating.copy(
                sweepInProgress = false,
                sweepError = t.message ?: "Sweep failed"
            )
        }
    } finally {
        // This runs on success, failure and cancellation, so the seed characters never stay in the
        // array after the sweep.
        chars.fill('0')
    }
}
