package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow

/** Coroutine helpers for state machines, which pass their continuation themselves. */
object Support {
    /** Runs [block] in a new coroutine scope (kotlinx coroutineScope); returns its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runScoped(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)

    /** A flow that emits [block]'s result once, computed when collected (kotlinx asFlow). */
    @JvmStatic
    fun asFlow(block: () -> Any?): ProducibleFlow = ProducibleFlow(block.asFlow())
}
