package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * A channel of events between a producer (that offers values without waiting) and one consumer
 * coroutine. Backed by a kotlinx channel.
 */
class EventChannel(
    capacity: Int,
    strategy: OverflowStrategy,
    onUndeliveredElement: ((Any?) -> kotlin.Unit)?,
) : SuspendCallback {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity, strategy.overflow, onUndeliveredElement)

    /** Sends [value], suspending while the buffer is full. */
    override fun runSuspend(coroutineContinuation: Continuation<*>?, obj: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val send = Channel<Any?>::send as kotlin.jvm.functions.Function3<Channel<Any?>, Any?, Continuation<kotlin.Unit>, Any?>
        @Suppress("UNCHECKED_CAST")
        return send(channel, obj, coroutineContinuation as Continuation<kotlin.Unit>)
    }

    /** Offers [obj] without waiting; true when it was taken, false when full or closed. */
    override fun handleResult(obj: Any?): Any = channel.trySend(obj).isSuccess

    /** Receives the next value, suspending until one arrives; fails when the channel is closed. */
    fun receive(continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val receive = Channel<Any?>::receive as kotlin.jvm.functions.Function2<Channel<Any?>, Continuation<Any?>, Any?>
        return receive(channel, continuation)
    }

    /**
     * Cancels the channel (pending values are dropped, the consumer fails with [cause]) when
     * [cancel] is true; otherwise closes it, so the consumer gets the values already sent and
     * then the end.
     */
    fun closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: cause?.let { CancellationException(it.message, it) })
            return true
        }
        return channel.close(cause)
    }

    /** The values as a flow that may be collected once; collecting consumes the channel. */
    fun asFlow(): Flow<Any?> = channel.consumeAsFlow()

    /** Iterates over the values as they are received; see [ValueIterator]. */
    fun iterator(): ValueIterator = ValueIterator(channel.iterator())

    /**
     * Takes the next waiting value without suspending; a [FailedResult] when none is waiting or
     * the channel is closed (its cause is the close cause, if any).
     */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else FailedResult(result.exceptionOrNull())
    }
}
