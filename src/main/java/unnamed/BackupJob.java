package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;

/**
 * A job that completes once: with a value (complete), a failure (completeExceptionally) or a
 * cancellation (cancel). Completion handlers (ActionFunction2) are called once it completes,
 * with the failure or cancellation cause, or null after a normal completion; a handler added
 * after completion is called at once.
 */
public class BackupJob {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETED = 2;

    private final Object lock = new Object();
    private int state;
    private Object result;
    private Throwable cause;
    private final List<ActionFunction2> handlers = new ArrayList<>();

    /** A job that is active at once (active true) or only after start(). */
    public BackupJob(boolean active) {
        this.state = active ? ACTIVE : NEW;
    }

    public BackupJob() {
        this(true);
    }

    /** Makes a new job active. Returns false when it was already started or completed. */
    public boolean start() {
        synchronized (lock) {
            if (state != NEW) {
                return false;
            }
            state = ACTIVE;
            return true;
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return state == ACTIVE;
        }
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return state == COMPLETED;
        }
    }

    /** Whether the job ended by a cancellation or a failure. */
    public boolean isCancelled() {
        synchronized (lock) {
            return state == COMPLETED && cause != null;
        }
    }

    /** Completes the job with value. Returns false when it had already completed. */
    public boolean complete(Object value) {
        return finish(value, null);
    }

    /** Completes the job with the failure. Returns false when it had already completed. */
    public boolean completeExceptionally(Throwable failure) {
        return finish(null, failure);
    }

    /** Cancels the job (with a default cause for null); nothing happens once it has completed. */
    public void cancel(CancellationException cancellation) {
        finish(null, cancellation != null ? cancellation : new CancellationException("Job was cancelled"));
    }

    /**
     * The job's outcome once it has completed: the value it completed with, or a Failure holding
     * its failure or cancellation.
     */
    public Object takeResult() {
        synchronized (lock) {
            return cause != null ? new Failure(cause) : result;
        }
    }

    /** The value of a job completed normally; null otherwise. */
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /**
     * Why the job ended: the cancellation, or a CancellationException caused by the failure.
     * Fails while the job is not completed or when it completed normally.
     */
    public CancellationException getCancellationException() {
        synchronized (lock) {
            if (state != COMPLETED) {
                throw new IllegalStateException("Job is still active: " + this);
            }
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException wrapped = new CancellationException(cause == null ? "Job has completed normally" : "Job has failed");
            if (cause != null) {
                wrapped.initCause(cause);
            }
            return wrapped;
        }
    }

    /**
     * Calls handler when the job completes (at once if it has), with the cause or null. The
     * returned handle's dispose() removes a handler not yet called.
     */
    public DisposableHandle invokeOnCompletion(ActionFunction2 handler) {
        boolean now;
        Throwable finalCause;
        synchronized (lock) {
            now = state == COMPLETED;
            finalCause = cause;
            if (!now) {
                handlers.add(handler);
            }
        }
        if (now) {
            handler.invoke(finalCause);
            return new NoOpDisposable(0);
        }
        return () -> {
            synchronized (lock) {
                handlers.remove(handler);
            }
        };
    }

    private boolean finish(Object value, Throwable failure) {
        List<ActionFunction2> toCall;
        synchronized (lock) {
            if (state == COMPLETED) {
                return false;
            }
            state = COMPLETED;
            result = value;
            cause = failure;
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (ActionFunction2 handler : toCall) {
            handler.invoke(failure);
        }
        return true;
    }

    @Override
    public String toString() {
        synchronized (lock) {
            String name = getClass().getSimpleName();
            if (state == NEW) {
                return name + "{New}";
            }
            if (state == ACTIVE) {
                return name + "{Active}";
            }
            return name + (cause == null ? "{Completed}" : cause instanceof CancellationException ? "{Cancelled}" : "{Failed}");
        }
    }
}
