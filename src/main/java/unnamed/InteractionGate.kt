package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * A gate one interaction holds at a time, with a priority: acquiring it cancels a holder of lower
 * priority and otherwise waits until the holder releases it.
 */
class InteractionGate {
    private val mutex = Mutex()

    @Volatile
    private var holderPriority: InputPriority? = null

    @Volatile
    private var holderJob: Job? = null

    /**
     * Suspends until the gate is held by the caller at priority; returns Unit or
     * COROUTINE_SUSPENDED (continuation is then resumed once held).
     */
    fun acquire(priority: InputPriority, continuation: Continuation<*>): Any? {
        val block: suspend () -> kotlin.Unit = {
            val current = holderPriority
            if (current != null && current < priority) {
                holderJob?.cancel()
            }
            mutex.lock()
            holderPriority = priority
            holderJob = coroutineContext[Job]
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    /** Whether some interaction holds the gate. */
    fun isHeld(): Boolean = mutex.isLocked

    /** Lets the next waiting interaction in; does nothing when the gate is free. */
    fun release() {
        if (mutex.isLocked) {
            holderPriority = null
            holderJob = null
            mutex.unlock()
        }
    }
}

/** Suspend block (CoroutineScope receiver, run by [ContextUtils.runWith]) that releases [gate]. */
class ReleaseBlock(
    private val gate: InteractionGate,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        gate.release()
        return UnitValue.INSTANCE
    }
}

/** Context helpers for the merged state machines. */
object ContextUtils {
    /**
     * Runs block (a suspend lambda of a CoroutineScope) where cancellation cannot interrupt it,
     * then sets cell back to false: the interaction it flagged is over. Returns block's result or
     * COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun runWith(cell: StateCell, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = {
            withContext(NonCancellable) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (block as suspend (Any?) -> Any?).invoke(this)
                } finally {
                    cell.update(null, false)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
