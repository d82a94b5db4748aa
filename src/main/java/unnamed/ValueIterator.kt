package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Iterator over the values of an [EventChannel], for a state machine: [hasNext] suspends until a
 * value arrives or the channel is closed, [next] then returns that value.
 */
class ValueIterator(@JvmField val iterator: ChannelIterator<Any?>) {
    /**
     * Waits for the next value: true when one arrived, false when the channel was closed without a
     * cause (a close cause is thrown). Returns COROUTINE_SUSPENDED while waiting, in which case
     * [continuation] is resumed with the answer.
     */
    fun hasNext(continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val hasNext = ChannelIterator<Any?>::hasNext as kotlin.jvm.functions.Function2<ChannelIterator<Any?>, Continuation<Any?>, Any?>
        return hasNext(iterator, continuation)
    }

    /** The value hasNext found; fails if hasNext was not called or answered false. */
    fun next(): Any? = iterator.next()
}
