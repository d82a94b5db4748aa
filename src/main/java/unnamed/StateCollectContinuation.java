/*
 * Continuation for StateCell.collect that keeps the current and previous values, the state holder,
 * the job and the collector in fields, so they survive across suspensions.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateCollectContinuation
extends InterceptedContinuation {
    public Object currentValue;
    public Object previousValue;
    public FlowStateHolder stateFlow;
    public TaskJob job;
    public FlowSink collector;
    public Object result;
    public int label;
    public final StateCell owner;

    public StateCollectContinuation(StateCell stateCell, CallerContinuation continuation) {
        super(continuation);
        this.owner = stateCell;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // On resumption the first argument is null. The return value of collect is discarded, and
        // this method always reports COROUTINE_SUSPENDED to its caller.
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
