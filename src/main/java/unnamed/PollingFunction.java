/*
 * A suspend lambda compiled as a state machine: create makes a fresh copy holding the receiver,
 * invoke creates one and runs invokeSuspend with Unit, and label records where a resumed run picks
 * up.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The producer of a collected-flow state (index 16): run with a {@link FlowItem}, it collects the
 * flow and writes every value into the item's state. With a context other than the empty one the
 * collection runs inside withContext(context).
 */
public final class PollingFunction extends SuspendLambda implements Function2 {
    public final CoroutineContext collectContext;
    public final StateFlow flow;
    public final int index;
    private Object receiver;
    private int label;

    public PollingFunction(CoroutineContext collectContext, StateFlow flow, Continuation completion, int index) {
        super(2, completion);
        this.collectContext = collectContext;
        this.flow = flow;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so receiver and label are never shared between runs; the
        // receiver is the FlowItem the values are written to.
        PollingFunction copy = new PollingFunction(collectContext, flow, completion, index);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PollingFunction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                // On the first entry result is Unit; a failure wrapped in result is rethrown here.
                ResultKt.throwOnFailure(result);
                FlowItem item = (FlowItem) receiver;
                // The collector sets the state and returns Unit without suspending, so it never
                // delays the flow.
                FlowCollector collector = (value, continuation) -> {
                    item.setValue(value);
                    return Unit.INSTANCE;
                };
                // Set before the call, so a collection that suspends resumes into case 1 rather
                // than starting over.
                label = 1;
                Object outcome;
                // An identity check against the empty-context singleton; any other context, even
                // one adding nothing, goes through withContext.
                if (collectContext == EmptyCoroutineContext.INSTANCE) {
                    outcome = flow.collect(collector, this);
                } else {
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> block =
                            (scope, continuation) -> flow.collect(collector, continuation);
                    outcome = BuildersKt.withContext(collectContext, block, this);
                }
                // When collection suspends, the marker is passed up and the coroutine machinery
                // later calls invokeSuspend again with the outcome.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A resumed run ends here, and a failure or cancellation of the collection arrives
                // as result and is rethrown.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
