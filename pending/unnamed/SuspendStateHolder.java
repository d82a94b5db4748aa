/*
 * Continuation frame for Dispatcher.process that keeps the resume result and the fields saved
 * across suspension points. invokeSuspend stores the result, marks the frame as resuming and
 * re-enters process with this same frame.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends InterceptedContinuation {
    public LifecycleController session;
    public Object result;
    public TaskJob key;
    public Dispatcher sender;
    public StateContext context;
    public final Dispatcher owner;
    /**
     * Suspension point reached so far; invokeSuspend ORs in the sign bit.
     */
    public int label;

    public SuspendStateHolder(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks that the continuation is being resumed
        this.label |= Integer.MIN_VALUE;
        return Dispatcher.process(owner, null, this);
    }
}
