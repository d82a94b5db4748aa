/*
 * Coroutine continuation for a suspending callback wait: on resumption it stores the delivered
 * result, sets the sign bit of seen, and calls CallbackBinding.awaitResult again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends InterceptedContinuation {
    public Object result;
    public int seen;
    public SuspendTarget target;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        seen |= 0x80000000;
        return CallbackBinding.awaitResult(null, this);
    }

    public SuspendingCallContinuation(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }
}
