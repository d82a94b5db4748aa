/*
 * AsyncResult that forwards every call to a delegate, either supplied by the caller or obtained
 * from BackIcons.getFuture with a ByteBufferCache bound to this instance.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements AsyncResult {
    public ErrorCallback pendingTask;
    public final AsyncResult delegate;

    public DelegatingFuture(AsyncResult asyncResult) {
        // Rejects a null delegate with NullPointerException before storing it.
        asyncResult.getClass();
        this.delegate = asyncResult;
    }

    public DelegatingFuture() {
        // The factory receives this object while delegate is still unassigned.
        this.delegate = BackIcons.getFuture(new ByteBufferCache(this, 11));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
