package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waiting, for compiled state machines that pass their continuation explicitly. */
object Timing {
    /**
     * Waits millis milliseconds (Long.MAX_VALUE waits until cancelled), then resumes continuation
     * with Unit; returns COROUTINE_SUSPENDED meanwhile.
     */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = {
            kotlinx.coroutines.delay(millis)
            UnitValue.INSTANCE
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
