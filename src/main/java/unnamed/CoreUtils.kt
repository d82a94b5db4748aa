package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/** Flow helpers for state machines, which pass their continuation themselves. */
object CoreUtils {
    /**
     * Emits every element of [channel] into [collector] until the channel is closed; when [consume]
     * is true the channel is cancelled however this ends. Returns Unit or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun emitAll(
        collector: FlowCollector<Any?>?,
        channel: ReceiveChannel<Any?>,
        consume: Boolean,
        continuation: Continuation<Any?>,
    ): Any? = (suspend {
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector!!.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            if (consume) {
                channel.cancel(cause?.let { it as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })
            }
        }
        UnitValue.INSTANCE
    }).startCoroutineUninterceptedOrReturn(continuation)
}
