package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Delays for the compiled state machines, which pass their continuation explicitly. */
object Delays {
    /**
     * Suspends the coroutine of [continuation] for [millis] ms (kotlinx delay: cancellable, does
     * not block the thread). Returns COROUTINE_SUSPENDED, or Unit when [millis] is 0 or less.
     */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            kotlinx.coroutines.delay(millis)
            UnitValue.INSTANCE
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
