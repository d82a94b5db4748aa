/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher with delay support. Blocks
 * are run on the executor. A rejected block cancels through the context and is then handed to a
 * fallback dispatcher. Timed work is scheduled on the executor when it is a
 * ScheduledExecutorService, and goes to DefaultDelay otherwise or after a rejection. Equality and
 * hashing follow the identity of the wrapped executor, and close shuts it down when it is an
 * ExecutorService.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ResourceBase implements DelayProvider {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
      Method removeOnCancel = ExecutorReflection.setRemoveOnCancelPolicy;
      // Failures while configuring the executor are ignored
      try {
         ScheduledThreadPoolExecutor scheduledExecutor;
         if (executor instanceof ScheduledThreadPoolExecutor) {
            scheduledExecutor = (ScheduledThreadPoolExecutor)executor;
         } else {
            scheduledExecutor = null;
         }

         // Only a ScheduledThreadPoolExecutor is configured; when the reflective method is
         // available, setRemoveOnCancelPolicy(true) is called so that cancelled scheduled tasks
         // leave its queue.
         if (scheduledExecutor != null) {
            Method method = ExecutorReflection.setRemoveOnCancelPolicy;
            if (method != null) {
               method.invoke(scheduledExecutor, Boolean.TRUE);
            }
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException rejected) {
         CancellationException cancellationException = new CancellationException("The task was rejected");
         cancellationException.initCause(rejected);
         // The rejection is reported as a CancellationException whose cause is the
         // RejectedExecutionException, and it is handed to completeExceptionally for the dispatch
         // context.
         ArrowIconCache.completeExceptionally(context, cancellationException);
         kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherProvider.dispatcher;
         // The block still runs on FallbackDispatcher after the cancellation is reported.
         FallbackDispatcher.INSTANCE.dispatch(context, block);
      }

   }

   @Override
   public final void close() {
      Executor executor = this.executor;
      ExecutorService service;
      if (executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         service.shutdown();
      }

   }

   @Override
   public final boolean equals(Object other) {
      // Equality uses reference comparison of executors, matching hashCode's identityHashCode, so
      // two dispatchers over the same executor are equal.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).executor == this.executor;
   }

   @Override
   public final DelayHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      Executor executor = this.executor;
      ScheduledFuture fut = null;
      ScheduledExecutorService service;
      if (executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         try {
            // A rejected schedule leaves fut null after reporting cancellation, so the timeout
            // falls through to DefaultDelay.
            fut = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException rejected) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(rejected);
            ArrowIconCache.completeExceptionally(context, cancellationException);
         }
      }

      if (fut != null) {
         return new ScheduledTask(fut);
      }
      return DefaultDelay.instance.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   public final void scheduleResumeAfterDelay(long timeMillis, CancellableCoroutine continuation) {
      Executor executor = this.executor;
      ScheduledFuture fut = null;
      ScheduledExecutorService service;
      if (executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         // The continuation is resumed by a ResumeRunnable scheduled on the executor after the
         // delay.
         ResumeRunnable resume = new ResumeRunnable(10, this, continuation);
         CoroutineContext context = continuation.context;
         try {
            fut = service.schedule(resume, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException rejected) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(rejected);
            ArrowIconCache.completeExceptionally(context, cancellationException);
         }
      }

      if (fut != null) {
         // Cancelling the continuation disposes the scheduled future, so a cancelled delay does
         // not resume later.
         continuation.invokeOnCancellation(new DisposeHandle(fut, 0));
         return;
      }
      DefaultDelay.instance.scheduleResumeAfterDelay(timeMillis, continuation);
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.executor);
   }

   @Override
   public final String toString() {
      return this.executor.toString();
   }
}
