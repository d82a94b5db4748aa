package unnamed

import kotlinx.coroutines.CancellationException

/** Whether [e] is a coroutine's cancellation (to be rethrown, never shown as an error). */
fun isCancellation(e: Throwable): Boolean = e is CancellationException

/** The message shown for a failure while doing [action]: the failure's own message, else what failed. */
fun describeError(action: String, e: Throwable): String =
    e.message?.takeIf { it.isNotBlank() } ?: ("Unexpected error while " + action + " (" + e.javaClass.simpleName + ")")
