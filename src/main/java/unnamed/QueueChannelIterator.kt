package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator

/** Reads the elements of a [QueueChannel] one by one, for state machines that pass their continuation. */
class QueueChannelIterator(channel: QueueChannel) {
    private val iterator: ChannelIterator<Any?> = channel.receiver.iterator()

    /**
     * Waits for the next element: true when one is there, false when the channel was closed
     * normally (a close with a cause throws it). Returns the Boolean, or COROUTINE_SUSPENDED and
     * later resumes [continuation] with it.
     */
    fun hasNext(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { iterator.hasNext() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The element the last hasNext found. */
    fun next(): Any? = iterator.next()
}
