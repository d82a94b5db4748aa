package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** The result of work started by a [RequestProcessor]: a kotlinx [Deferred] not yet awaited. */
class DeferredResult(@JvmField val deferred: Deferred<Any?>) : JobImpl(deferred) {
    /** The value once the work has completed normally; null while it runs or when it failed. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun valueOrNull(): Any? =
        if (deferred.isCompleted && deferred.getCompletionExceptionOrNull() == null) deferred.getCompleted() else null
}
