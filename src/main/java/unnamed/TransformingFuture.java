/*
 * Chains an asynchronous step onto an input future: run waits for the input's value, passes it to
 * mapper and keeps the async result that mapper returns as outputFuture. Completion of this future
 * goes through delegate, while failures in the input or the mapper are handed to pendingTask when
 * it is set. cancel and run coordinate through cancelQueue, and doneLatch marks the end of run.
 * Both get methods wait on the input, the latch and the output in that order before returning the
 * delegate's result, so callers block through the whole chain.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformingFuture extends DelegatingFuture implements Runnable {

    public volatile AsyncResult outputFuture;
    /**
     * Carries the interrupt flag of a successful cancel, so run can cancel the output future with
     * that same flag.
     */
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);
    /**
     * Opened in run's finally block, so get callers stop waiting whether the mapping succeeded,
     * failed or was cancelled.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public FutureTransformer mapper;
    public AsyncResult inputFuture;

    public TransformingFuture(FutureTransformer futureTransformer, AsyncResult asyncResult) {
        this.mapper = futureTransformer;
        asyncResult.getClass();
        this.inputFuture = asyncResult;
    }

    /**
     * Retries take after each interrupt and sets the thread's interrupt flag again before
     * returning or rethrowing, so the interrupt is delayed rather than lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            Object taken;
            try {
                taken = linkedBlockingQueue.take();
            } catch (InterruptedException unused) {
                z = true;
                continue;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
            return taken;
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // Nothing else happens when the delegate refuses to cancel; otherwise the flag is queued
        // for run, retrying across interrupts, and then the input and output futures still held
        // are cancelled too.
        if (!this.delegate.cancel(z)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.cancelQueue;
        Boolean boolValueOf = z;
        boolean z2 = false;
        while (true) {
            try {
                linkedBlockingQueue.put(boolValueOf);
                break;
            } catch (InterruptedException unused) {
                z2 = true;
            } catch (Throwable th) {
                if (z2) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z2) {
            Thread.currentThread().interrupt();
        }
        Future future = this.inputFuture;
        if (future != null) {
            future.cancel(z);
        }
        Future future2 = this.outputFuture;
        if (future2 != null) {
            future2.cancel(z);
        }
        return true;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // Works in nanoseconds and subtracts each stage's elapsed time from the budget; with
            // 100 ms, an input that takes 30 ms leaves 70 ms for the latch, and the latch's wait
            // is removed again before the output wait.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long jNanoTime = System.nanoTime();
                future.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - jNanoTime);
            }
            long jNanoTime2 = System.nanoTime();
            if (!this.doneLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - jNanoTime2);
            Future future2 = this.outputFuture;
            if (future2 != null) {
                future2.get(j, timeUnit);
            }
        }
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object uninterruptibly;
            try {
                uninterruptibly = ComposableDefaults.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e3) {
                Throwable cause2 = e3.getCause();
                ErrorCallback callback = this.pendingTask;
                if (callback != null) {
                    callback.setException(cause2);
                }
                return;
            }
            AsyncResult asyncResultApply = this.mapper.apply(uninterruptibly);
            // outputFuture is stored before the cancel check, so a cancel that happens before the
            // check is seen here, and one after it finds the output to cancel. When already
            // cancelled, the flag is taken from cancelQueue, waiting until cancel has queued it,
            // and applied to the new output.
            this.outputFuture = asyncResultApply;
            if (this.delegate.isCancelled()) {
                asyncResultApply.cancel(((Boolean) takeUninterruptibly(this.cancelQueue)).booleanValue());
                this.outputFuture = null;
            } else {
                asyncResultApply.addListener(new TaskRunnable(7, this, asyncResultApply, false), ExecutorHolder.executor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            ErrorCallback callback = this.pendingTask;
            if (callback != null) {
                callback.setException(cause);
            }
        } catch (Exception e2) {
            ErrorCallback callback = this.pendingTask;
            if (callback != null) {
                callback.setException(e2);
            }
        } catch (Error e4) {
            ErrorCallback callback = this.pendingTask;
            if (callback != null) {
                callback.setException(e4);
            }
        } finally {
            // Drops the mapper and input references and opens the latch on every exit path,
            // including early returns.
            this.mapper = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // When the delegate is not yet done, waits with no limit on the input, then the latch,
        // then the output future before reading the delegate's result.
        if (!this.delegate.isDone()) {
            Future future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            this.doneLatch.await();
            Future future2 = this.outputFuture;
            if (future2 != null) {
                future2.get();
            }
        }
        return this.delegate.get();
    }
}
