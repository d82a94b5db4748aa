package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The state of a tooltip: whether it is showing, and the caller suspended while it shows (it is
 * released when the tooltip is dismissed).
 */
public final class GestureHandler {
    /** What the tooltip's transition follows. */
    public static final class State {
        /** True while the tooltip is showing. */
        public final MutableState active = new MutableState(Boolean.FALSE);
    }

    public final State state = new State();
    /** The caller of show, suspended while the tooltip shows; null when none. */
    public CancellableContinuation pendingContinuation;

    /** Whether the tooltip is showing. */
    public boolean isPending() {
        return Boolean.TRUE.equals(state.active.getValue());
    }

    /** Dismisses the tooltip: it stops showing and a suspended show call is cancelled. */
    public void dispatch() {
        state.active.setValue(Boolean.FALSE);
        CancellableContinuation continuation = pendingContinuation;
        pendingContinuation = null;
        if (continuation != null && continuation.isActive()) {
            continuation.cancel(null);
        }
    }
}
