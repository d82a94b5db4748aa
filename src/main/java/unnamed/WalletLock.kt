package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The repository-wide lock of the wallet operations that change or spend (broadcast, unlock,
 * signing): one runs at a time, the others wait their turn. Not reentrant.
 */
class WalletLock {
    private val mutex = Mutex()

    /**
     * Runs block (a suspend function without arguments: a Function1 of its continuation) while
     * holding the lock, for a compiled state machine that passes its continuation: returns the
     * block's result, or COROUTINE_SUSPENDED and resumes continuation with it later.
     */
    fun runLocked(block: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val operation = block as suspend () -> Any?
        val body: suspend () -> Any? = { mutex.withLock { operation() } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
