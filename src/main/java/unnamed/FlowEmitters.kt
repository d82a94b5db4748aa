package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The action runner of kotlinx's onCompletion operator. */
object FlowEmitters {
    /**
     * Runs action(collector, cause) as the suspend call of frame; a failure of the action other
     * than cause carries cause as suppressed. Answers COROUTINE_SUSPENDED while the action waits.
     */
    @JvmStatic
    fun invokeSafely(collector: FlowCollector, action: CompletionAction, cause: Throwable?, frame: Continuation): Any? {
        val block: suspend () -> Any? = {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(collector, cause, it) }
            } catch (e: Throwable) {
                if (cause != null && cause !== e) e.addSuppressed(cause)
                throw e
            }
        }
        return block.startCoroutineUninterceptedOrReturn(frame)
    }
}
