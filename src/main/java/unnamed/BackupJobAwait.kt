package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this job completes (its ResumeCancelHandler hands the outcome on), then returns
 * its value, or throws its failure (its cancellation when it was cancelled). Cancelling the
 * waiting coroutine stops the wait only, not the job.
 */
suspend fun BackupJob.runSuspend(): Any? {
    val outcome = if (isCompleted) takeResult() else suspendCancellableCoroutine<Any?> { waiter ->
        val handle = invokeOnCompletion(ResumeCancelHandler(this, Resumer { _, value -> waiter.resume(value) }))
        waiter.invokeOnCancellation { handle.dispose() }
    }
    if (outcome is Failure) {
        val cancellation = getCancellationException()
        throw cancellation.cause ?: cancellation
    }
    return outcome
}
