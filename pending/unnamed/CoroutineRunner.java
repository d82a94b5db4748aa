/*
 * An abstract coroutine that serves as its own completion continuation and as its own scope. The
 * constructor attaches it under the job found in the parent context, then builds its own context
 * by adding itself to that parent context. startCoroutine launches a two-argument suspend block
 * with this object as receiver and completion, using the start mode to pick how it runs.
 * resumeWith turns the block's outcome into a completion state. handleResult splits a final state
 * into the onCancelled hook for a CompletedFailure and onSuccess for anything else, and subclasses
 * override those two hooks.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class CoroutineRunner extends BackupJob implements Continuation, CoroutineScope {
   public final CoroutineContext context;

   public CoroutineRunner(CoroutineContext parentContext, boolean active) {
      super(active);
      // The parent job is read from the incoming context before this object is added to it, so the
      // parent link is set up first.
      TaskJob parentJob = (TaskJob)parentContext.get(WindowBoundsMode.MODE_TWENTY_THREE);
      initParentJob(parentJob);
      // Adding this object to the parent context yields the context that both getContext and
      // getOwnContext return.
      this.context = parentContext.plus(this);
   }

   @Override
   public final String cancellationExceptionMessage() {
      String name = this.getClass().getSimpleName();
      return name.concat(" was cancelled");
   }

   @Override
   public final void dispatchTo(InternalErrorHolder exceptionHolder) {
      ResultKt.handleCoroutineException(this.context, exceptionHolder);
   }

   @Override
   public final void handleResult(Object state) {
      if (state instanceof CompletedFailure) {
         CompletedFailure failure = (CompletedFailure)state;
         // The handled flag is read as a volatile int through Unsafe at HANDLED_OFFSET, and only
         // the value 1 counts as handled.
         this.onCancelled(failure.cause, UnsafeHolder.UNSAFE.getIntVolatile(failure, CompletedFailure.HANDLED_OFFSET) == 1);
         return;
      }
      this.onSuccess(state);
   }

   @Override
   public final CoroutineContext getOwnContext() {
      return this.context;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   public void onSuccess(Object value) {
   }

   public final void startCoroutine(CoroutineStart mode, CoroutineRunner receiver, Function2 block) {
      try {
         Unit unit = Unit.INSTANCE;
         // The cases follow the kotlinx CoroutineStart order DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
         // Case 1 returns without starting anything.
         switch (mode.ordinal()) {
         case 0:
            try {
               BlendModes.resumeCancellableWith(ScannerProvider.intercepted(ScannerProvider.createUnintercepted(receiver, this, block)), unit);
               return;
            } catch (Throwable e) {
               Throwable cause = e;
               if (cause instanceof CoroutineDispatchException) {
                  cause = ((CoroutineDispatchException)cause).cause;
               }
               this.resumeWith(new Failure(cause));
               throw cause;
            }
         case 1:
            return;
         case 2:
            // getClass throws NullPointerException when block is null, before any continuation is
            // created.
            block.getClass();
            ScannerProvider.intercepted(ScannerProvider.createUnintercepted(receiver, this, block)).resumeWith(unit);
            return;
         case 3:
            Object result;
            try {
               CoroutineContext context = this.context;
               // The thread context is switched only while the block runs directly on this thread,
               // and the finally restores it even when the block throws.
               Object oldValue = BiometricAuth.updateThreadContext(context, null);
               try {
                  if (!(block instanceof SuspendLambdaBase)) {
                     result = ScannerProvider.startUninterceptedOrReturn(block, receiver, this);
                  } else {
                     CardReader.checkFunctionArity(2, block);
                     result = block.invoke(receiver, this);
                  }
               } finally {
                  BiometricAuth.restoreThreadContext(context, oldValue);
               }
            } catch (Throwable e) {
               Throwable cause = e instanceof CoroutineDispatchException ? ((CoroutineDispatchException)e).cause : e;
               this.resumeWith(new Failure(cause));
               return;
            }
            // A suspended block resumes this continuation later by itself, so only an immediate
            // result completes it here.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               this.resumeWith(result);
            }
            return;
         default:
            ControlFlow.noBranchMatched();
            return;
         }
      } catch (Throwable e) {
         // rethrow passes checked throwables on unchanged, without wrapping them.
         throw rethrow(e);
      }
   }

   @Override
   public final void resumeWith(Object result) {
      Throwable exception = ResultUtils.exceptionOrNull(result);
      Object state = makeCompletingOnce(exception != null ? new CompletedFailure(exception, false) : result);
      // While children are still running, no state is final yet, so afterResume is skipped.
      if (state == CardReader.COMPLETING_WAITING_CHILDREN) {
         return;
      }
      afterResume(state);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
