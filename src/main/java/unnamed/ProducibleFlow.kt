package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.produceIn

/** A kotlinx [Flow] that state machines collect, or produce into a channel. */
open class ProducibleFlow(@JvmField val flow: Flow<Any?>) {
    /** Collects every value into [collector]; returns Unit or COROUTINE_SUSPENDED. */
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Starts collecting in [scope] (the global scope when null) into a channel that is returned. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun produceIn(scope: CoroutineScope?): ReceiveChannel<Any?> = flow.produceIn(scope ?: GlobalScope)
}
