package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The hardware-signer session in progress (or null): screens start one for their request,
 * the signer's side completes it with what came back, and the requesting screen takes it and
 * clears it. Screens observe it through stateFlow().
 */
class SessionStore {
    private val state = MutableStateFlow<SessionState?>(null)
    private val ids = AtomicLong()

    /** The current session, or null when none is in progress. */
    fun stateFlow(): StateFlow<SessionState?> = state

    /** Starts a new session for request going direction (replacing any other); gives it. */
    fun start(request: ComposeUiSupport?, direction: SessionDirection?): SessionState {
        val session = SessionState(ids.incrementAndGet(), request, direction, false, null)
        state.value = session
        return session
    }

    /** Completes session id with result; false when that session is no longer the current one. */
    fun complete(id: Long, result: String?): Boolean {
        while (true) {
            val current = state.value
            if (current == null || current.id != id) {
                return false
            }
            if (state.compareAndSet(current, SessionState(id, current.request, current.direction, true, result))) {
                return true
            }
        }
    }

    /** Ends session id (taken or abandoned), when it is still the current one. */
    fun clear(id: Long) {
        val current = state.value
        if (current != null && current.id == id) {
            state.compareAndSet(current, null)
        }
    }

    companion object {
        /** The app's store, used where no activity provides one. */
        @JvmField
        val DEFAULT = SessionStore()
    }
}
