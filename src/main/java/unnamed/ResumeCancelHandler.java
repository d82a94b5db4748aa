/*
 * When invoked, takes the continuation's result, unboxes it unless it is a Failure, and hands it
 * with the continuation to the resumer. It reports itself as not cancellable and does not read the
 * cause.
 */
package unnamed;

public final class ResumeCancelHandler extends CompletionHandlerNode {
   public final BackupJob continuation;
   public final Resumer resumer;

   public ResumeCancelHandler(BackupJob continuation, Resumer resumer) {
      this.continuation = continuation;
      this.resumer = resumer;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      Object state = this.continuation.takeResult();
      Object safeValue = state instanceof Failure ? state : JobStateUtils.unboxState(state);
      this.resumer.resume(this.continuation, safeValue);
   }
}
