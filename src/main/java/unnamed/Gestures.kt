package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/** Runs gesture detectors over the touch input of an element. */
object Gestures {
    /**
     * Runs [block] (a suspend lambda of the [InputScope], such as a [GestureBlock]) for each
     * gesture of [input], one after the other, until the calling coroutine is cancelled. After
     * each run the rest of that gesture's touch stream (up to its up or cancel event) is skipped,
     * so the next run starts at a new press. A gesture that ends in a CancellationException of its
     * own does not stop the loop. Returns COROUTINE_SUSPENDED while it runs; [continuation] is
     * resumed only with the cancellation.
     */
    @JvmStatic
    fun detectGestures(input: InputScope, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            eachGesture(input, block)
            UnitValue.INSTANCE
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun eachGesture(input: InputScope, block: (Any?, Any?) -> Any?) {
        val context = coroutineContext
        while (context.isActive) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(input, c) }
                while (input.pressed) {
                    input.awaitEvent().recycle()
                }
            } catch (e: CancellationException) {
                if (!context.isActive) {
                    throw e
                }
                while (input.pressed) {
                    input.awaitEvent().recycle()
                }
            }
        }
    }
}
