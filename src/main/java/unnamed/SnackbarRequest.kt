package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * A snackbar waiting to be shown or showing: what it looks like and the continuation of the
 * caller that waits for its SnackbarOutcome.
 */
class SnackbarRequest(
    @JvmField val visuals: Visuals,
    @JvmField val continuation: CancellableContinuation<Any?>,
) {
    /** How the snackbar looks: the message it shows; duration says how long it stays. */
    interface Visuals {
        val message: String
        val duration: Duration
    }

    /** How long a snackbar stays: 4 s, 10 s, or until dismissed. */
    enum class Duration {
        Short,
        Long,
        Indefinite,
    }
}

/** Marks a continuation that has not been resumed nor cancelled yet. */
private object WaitingState : PendingState

/**
 * The state of this continuation: a PendingState while it still waits, else true once resumed
 * and false once cancelled.
 */
fun CancellableContinuation<*>.state(): Any = if (isActive) WaitingState else !isCancelled

/** Resumes this continuation with outcome. */
fun CancellableContinuation<Any?>.resumeWith(outcome: SnackbarOutcome) {
    resumeWith(Result.success(outcome))
}
