package unnamed;

/**
 * Receives the result of a task started elsewhere, once: a value or a failure. Thread-safe; the
 * thread that waits for it checks isDone and then takes getResult.
 */
public final class ResultSlot {
    private boolean done;
    private Object result;
    private Throwable failure;

    /** Stores the task's value; only the first completion counts. */
    public synchronized void complete(Object value) {
        if (!done) {
            result = value;
            done = true;
            notifyAll();
        }
    }

    /** Stores the task's failure; only the first completion counts. */
    public synchronized void fail(Throwable error) {
        if (!done) {
            failure = error;
            done = true;
            notifyAll();
        }
    }

    /** True once a value or a failure was stored. */
    public synchronized boolean isDone() {
        return done;
    }

    /** The stored value; rethrows the stored failure; fails if nothing was stored yet. */
    public synchronized Object getResult() {
        if (!done) {
            throw new IllegalStateException("Result is not available yet");
        }
        if (failure != null) {
            throw failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
        }
        return result;
    }
}
