package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Takes commands and payload updates and publishes each one, in the order it was processed, on
 * its event stream. The process calls take the caller's continuation explicitly, as the compiled
 * state machines pass it.
 */
class Processor {
    private val events = MutableSharedFlow<Any?>(0, 64, BufferOverflow.SUSPEND)

    /** Every processed command and update; a shared stream that never completes. */
    @JvmField
    val source: Flow<Any?> = events

    /**
     * Processes [command]: publishes it to the collectors of [source], suspending while their
     * buffer is full. Returns COROUTINE_SUSPENDED or Unit. A null command is nothing to process.
     */
    fun processCommand(command: Command?, continuation: Continuation<Any?>): Any? = publish(command, continuation)

    /** Processes [update] the same way as a command: publishes it on [source]. */
    fun processPayload(update: UpdatePayload?, continuation: Continuation<Any?>): Any? = publish(update, continuation)

    private fun publish(item: Any?, continuation: Continuation<Any?>): Any? {
        if (item == null) {
            return UnitValue.INSTANCE
        }
        val body: suspend () -> Any? = {
            events.emit(item)
            UnitValue.INSTANCE
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
