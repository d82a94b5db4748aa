package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The state of the current press of [input], handed to a tap detector's onPress callback: the
 * callback can wait with [tryAwaitRelease] for the press to end.
 */
class InputTracker(@JvmField val input: InputScope) {
    /** Held while a press is down. */
    private val mutex = Mutex(false)

    @Volatile
    private var released = false

    @Volatile
    private var canceled = false

    /** A new press went down. */
    fun reset() {
        mutex.tryLock()
        released = false
        canceled = false
    }

    /** The press ended with the pointer going up. */
    fun release() {
        released = true
        unlock()
    }

    /** The press ended without a release (it became a drag, or the touch was cancelled). */
    fun cancel() {
        canceled = true
        unlock()
    }

    private fun unlock() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /** Waits until the current press ends: true when it was released, false when cancelled. */
    private suspend fun awaitEnd(): Boolean {
        if (!released && !canceled) {
            mutex.lock()
            mutex.unlock()
        }
        return !canceled
    }

    /**
     * Waits until the current press ends; the answer is true when it was released, false when
     * cancelled. Returns it, or COROUTINE_SUSPENDED and resumes [continuation] with it later.
     */
    fun tryAwaitRelease(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { awaitEnd() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
