package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting event streams from compiled state machines that pass their continuation. */
object SharedEvents {
    /**
     * Collects every event of events into collector (a FlowCollector); returns
     * COROUTINE_SUSPENDED and resumes continuation when the stream ends (a shared stream never
     * ends, so only cancellation finishes it).
     */
    @JvmStatic
    fun collectAll(events: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = {
            events.collect(collector)
            UnitValue.INSTANCE
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
