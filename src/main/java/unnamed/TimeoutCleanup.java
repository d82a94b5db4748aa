package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs when WindowBoundsMode.submitWithTimeout gives up on its task (timeout or interrupt): marks
 * the task as abandoned and disposes of a result it already produced (closed, or quarantined when
 * closing fails). A result produced later is disposed of by the task itself (TimedTask).
 */
public final class TimeoutCleanup implements Action {
    public final AtomicBoolean timedOut;
    public final AtomicReference result;
    public final ActionFunction2 close;
    public final ActionFunction2 quarantine;
    public final int index;

    public TimeoutCleanup(AtomicBoolean timedOut, AtomicReference result, ActionFunction2 close,
            ActionFunction2 quarantine, int index) {
        this.timedOut = timedOut;
        this.result = result;
        this.close = close;
        this.quarantine = quarantine;
        this.index = index;
    }

    @Override
    public Object invoke() {
        timedOut.set(true);
        Object value = result.getAndSet(null);
        if (value != null) {
            TimedTask.dispose(value, close, quarantine);
        }
        return Unit.INSTANCE;
    }
}
