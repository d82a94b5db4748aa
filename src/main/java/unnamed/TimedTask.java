package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The work submitted by WindowBoundsMode.submitWithTimeout: runs the producer and keeps its result
 * in the shared reference. When the caller has already given up (timedOut set by TimeoutCleanup),
 * the late result is disposed of here: closed, or quarantined when closing fails.
 */
public final class TimedTask implements Callable<Object> {
    public final Action producer;
    public final AtomicBoolean timedOut;
    public final ActionFunction2 close;
    public final ActionFunction2 quarantine;
    public final String operation;
    public final AtomicReference result;

    public TimedTask(Action producer, AtomicBoolean timedOut, ActionFunction2 close, ActionFunction2 quarantine,
            String operation, AtomicReference result) {
        this.producer = producer;
        this.timedOut = timedOut;
        this.close = close;
        this.quarantine = quarantine;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public Object call() {
        Object value = producer.invoke();
        result.set(value);
        // The flag is read after publishing, so exactly one of this and the cleanup takes the value.
        if (timedOut.get()) {
            Object late = result.getAndSet(null);
            if (late != null) {
                dispose(late, close, quarantine);
            }
        }
        return value;
    }

    /** Closes value; when closing throws, hands it to quarantine instead (whose failure is dropped). */
    static void dispose(Object value, ActionFunction2 close, ActionFunction2 quarantine) {
        try {
            close.invoke(value);
        } catch (Throwable closeFailure) {
            try {
                quarantine.invoke(value);
            } catch (Throwable ignored) {
                // Nothing more can be done with the resource.
            }
        }
    }
}
