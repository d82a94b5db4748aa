package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** An unbounded request queue over a kotlinx [Channel], offered to without suspending. */
class QueueChannel : CancellableChannel {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    /** Where the queued elements are received, oldest first. */
    val receiver: ReceiveChannel<Any?> get() = channel

    /** Queues [element]: Unit when queued, a [ChannelFailure] when the channel is closed. */
    fun offer(element: Any?): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) UnitValue.INSTANCE else ChannelFailure(result.exceptionOrNull())
    }

    /** Cancels the queue: queued elements are dropped, later offers and receives fail. */
    override fun cancel(cause: java.util.concurrent.CancellationException?) = channel.cancel(cause)

    /** Closes the queue; later offers fail. */
    fun close(cause: Throwable?): Boolean = channel.close(cause)
}
