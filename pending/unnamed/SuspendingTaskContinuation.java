/*
 * Holds the state of a suspended zp0.Q call between resumptions; invokeSuspend records the result
 * and calls zp0.Q again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendingTaskContinuation extends InterceptedContinuation {
    public ImportCallback2 owner;
    public TaskDispatcher dispatcher;
    public long startTime;
    public Object result;
    public int label;

    public DensityScope job;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks the label as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return zp0.Q(null, null, null, 0, this);
    }

    public SuspendingTaskContinuation(final Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }
}
