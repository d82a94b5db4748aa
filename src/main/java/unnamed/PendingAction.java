/*
 * Runs a suspend lambda picked by kind as a hand-written coroutine state machine. invoke has
 * create make a fresh copy holding the argument, then starts that copy's invokeSuspend. The label
 * field records the step reached, so a resume after suspension continues there.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Small suspend lambdas chosen by {@code kind}.
 * <ul>
 * <li>1: the default back handler of a BackCallback: takes the gesture's progress flow, collects
 * it to its end, ignoring each event, so the gesture completes or cancels normally.</li>
 * </ul>
 */
public final class PendingAction extends SuspendLambda implements Function2 {
    public final int kind;
    private Object argument;
    /**
     * 0 before the first run and 1 once collecting has begun; any other value means resume came
     * before invoke.
     */
    private int label;

    public PendingAction(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so the argument and label of one run are never shared
        // with another.
        PendingAction copy = new PendingAction(getArity(), completion, kind);
        copy.argument = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PendingAction) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Set before collecting, so a suspended collect resumes into case 1, which
                        // only rethrows a failure and ends with Unit.
                        label = 1;
                        if (FlowKt.collect((Flow) argument, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            default:
                throw new IllegalArgumentException("PendingAction kind " + kind);
        }
    }
}
