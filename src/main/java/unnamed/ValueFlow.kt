package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of values that a compiled state machine can also collect with an explicit continuation.
 */
interface ValueFlow : Flow<Any?> {
    /**
     * Collects this flow into collector (a FlowCollector), resuming continuation when the flow
     * completes; returns COROUTINE_SUSPENDED while it runs, or the result when it finished at once.
     */
    fun collect(collector: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        val body: suspend () -> Any? = { collect(target) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
