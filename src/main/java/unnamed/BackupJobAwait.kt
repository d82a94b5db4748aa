package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this job completes, then returns its value, or throws its failure (its
 * cancellation when it was cancelled). Cancelling the waiting coroutine stops the wait only, not
 * the job.
 */
suspend fun BackupJob.runSuspend(): Any? {
    if (!isCompleted) {
        suspendCancellableCoroutine<kotlin.Unit> { waiter ->
            val handle = invokeOnCompletion(ActionFunction2<Any?, Any?> {
                waiter.resume(kotlin.Unit)
                kotlin.Unit
            })
            waiter.invokeOnCancellation { handle.dispose() }
        }
    }
    if (isCancelled) {
        val cancellation = getCancellationException()
        throw cancellation.cause ?: cancellation
    }
    return getResult()
}
