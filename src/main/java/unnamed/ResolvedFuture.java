package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done: kind 0 holds a value, kind 1 a failure (its cause, possibly
 * null), which get() throws wrapped in an ExecutionException.
 */
public final class ResolvedFuture implements AsyncResult {
    /** The shared future of a null value. */
    public static final ResolvedFuture EMPTY = new ResolvedFuture(null, 0);

    public final Object value;
    public final int kind;

    public ResolvedFuture(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /** Nothing to cancel: the future is already done. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    /** Runs the listener at once on the executor. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public String toString() {
        return kind == 1 ? "ResolvedFuture[failure=" + value + "]" : "ResolvedFuture[value=" + value + "]";
    }
}
