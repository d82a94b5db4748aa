/*
 * A suspend lambda's state machine: invoke makes a fresh copy through create, bound to the flow's
 * collector, and runs invokeSuspend, which calls the block once and emits its value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of a flow of one block's value: invoked with the flow's collector, it emits what the
 * block gives (see UtilHelpers.wrapAction).
 */
public final class CancellableAction extends SuspendLambda implements Function2 {
    public final Action block;
    private Object collector;
    private int label;

    public CancellableAction(Action block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new copy for each invoke keeps collector and label per collection, so collecting the
        // flow again starts over at label 0.
        CancellableAction copy = new CancellableAction(block, completion);
        copy.collector = value;
        return copy;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return ((CancellableAction) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before emit so that a resume after suspension reaches case 1
                // instead of emitting again.
                label = 1;
                if (((FlowCollector) collector).emit(block.invoke(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            // Reached when emit suspended: result carries emit's outcome, and a failure is
            // rethrown here.
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
