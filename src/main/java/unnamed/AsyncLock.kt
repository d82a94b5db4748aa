package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex (kotlinx's [Mutex], not reentrant) whose lock a state machine can call with
 * its own continuation.
 */
class AsyncLock(@JvmField val mutex: Mutex) {
    constructor() : this(Mutex())

    /**
     * Takes the lock: returns Unit when it was free, else COROUTINE_SUSPENDED, and [continuation]
     * is resumed once the lock is held (or fails if its coroutine is cancelled while waiting).
     */
    fun lock(continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val lock = Mutex::lock as kotlin.jvm.functions.Function3<Mutex, Any?, Continuation<Any?>, Any?>
        return lock(mutex, null, continuation)
    }

    /** Releases the lock, taken by [owner] (null when it was taken without one). */
    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
