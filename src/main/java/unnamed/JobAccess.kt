package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * Waits for this job to complete, for a compiled state machine that passes its continuation:
 * returns COROUTINE_SUSPENDED and resumes continuation with Unit once the job is done.
 */
fun Job.join(continuation: Continuation<*>): Any? {
    val body: suspend () -> Any? = {
        join()
        UnitValue.INSTANCE
    }
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Waits for this deferred's value, for a compiled state machine that passes its continuation:
 * returns it at once when complete, else COROUTINE_SUSPENDED and resumes continuation with it.
 */
fun kotlinx.coroutines.Deferred<*>.await(continuation: Continuation<*>): Any? {
    val body: suspend () -> Any? = { await() }
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
