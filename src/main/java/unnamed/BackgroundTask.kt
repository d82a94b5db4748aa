package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation

/**
 * A coroutine body (a suspend function of its scope) launched beside a block that waits for one
 * value; it keeps the work of that wait going until the block cancels it. kind 2: nothing to do
 * but stay active (the UI here has no pointer internals to poll), so it suspends until cancelled.
 */
class BackgroundTask(private val kind: Int, completion: Continuation<*>?) : BiCallable {
    /** Runs the body in the scope first, resuming the continuation second when it ends. */
    override fun call(first: Any?, second: Any?): Any? {
        check(kind == 2) { "BackgroundTask kind $kind" }
        val body: suspend () -> Any? = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
    }
}
