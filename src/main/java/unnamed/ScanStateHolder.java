/*
 * Keeps a nullable HostedRequest in Compose state and draws it through owner. collect wraps the
 * given FutureResult in a HostedRequest and runs a ShowContentTask under the MutatorLock at
 * default priority, returning the suspension marker if that call suspends. Content reads the state
 * and hands the request and onResult to owner.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ScanStateHolder implements SuspendHost {
   public final LazyLayoutKey owner;
   public final MutatorLock channel;
   public final MutableState state;

   public ScanStateHolder(LazyLayoutKey owner) {
      this.owner = owner;
      this.channel = new MutatorLock();
      // Starts null, so Content draws nothing until a request is stored.
      this.state = AppLogger.stateOf(null);
   }

   @Override
    public final Object collect(FutureResult targetAddress, Continuation continuation) {
      HostedRequest hosted = new HostedRequest(targetAddress);
        ShowContentTask task = new ShowContentTask(this, hosted, null, 3);
        Object node = UtilHelpers.runInScope(new MutateTask(MutationPriority.Default, this.channel, task, null, 1), continuation);
      if (node == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return node;
      }
      return Unit.INSTANCE;
   }

    public final void Content(Action onResult, Composer composer, int n) {
      composer.startRestartGroup(723898654);
        // Only the 0x30 bits for this object are filled in here, 32 if changed else 16; the other
        // bits of n pass through.
        int flags = (composer.changed(this) ? 32 : 16) | n;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            HostedRequest obj = (HostedRequest) state.getValue();
            // With no request, the restart group ends early and a HostRestart tagged 0 is
            // registered in place of the one tagged 1 set at the end.
            if (obj == null) {
                RestartScope x = composer.endRestartGroup();
                if (x != null) {
                    x.updateBlock = new HostRestart(this, onResult, n, 0);
                    return;
                }
                return;
            }
            FutureResult a2 = obj.request;
            Integer n2 = 0x180;
            owner.invoke(obj, a2, onResult, composer, n2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateBlock = new HostRestart(this, onResult, n, 1);
        }
    }
}
