package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle

/** A value completed once (a kotlinx CompletableDeferred) that state machines await. */
class CompletableSignal : PendingResult {
    private val deferred = CompletableDeferred<Any?>()

    /** Completes the signal with [value]; false when it was already complete. */
    fun complete(value: Any?): Boolean = deferred.complete(value)

    /** Fails the signal with [cause]; false when it was already complete. */
    fun fail(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    /** Waits for the value: returns it, or COROUTINE_SUSPENDED and later resumes [continuation] with it. */
    fun await(continuation: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Calls [handler] with the failure cause, or null, once the signal is complete. */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(handler: Function1<*, *>?): DisposableHandle =
        deferred.invokeOnCompletion(handler as (Throwable?) -> kotlin.Unit)
}
