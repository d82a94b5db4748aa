/*
 * One suspend lambda class serving seven Boolean predicates, chosen by stateIndex. invoke casts
 * its argument to the type that index expects, create builds a fresh instance with the same index
 * holding that argument in result, and invokeSuspend evaluates the predicate on result. The
 * instance that is invoked only acts as a template; the copy made by create does the evaluating.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class MultiStateSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the predicate's input, set by create, not its output.
     */
    public Object result;
    public final int stateIndex;

    public MultiStateSuspendLambda(int arity, Continuation continuation, int index) {
        super(arity, continuation);
        this.stateIndex = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MultiStateSuspendLambda copy;
        switch (this.stateIndex) {
            case 0: copy = new MultiStateSuspendLambda(2, completion, 0); break;
            case 1: copy = new MultiStateSuspendLambda(2, completion, 1); break;
            case 2: copy = new MultiStateSuspendLambda(2, completion, 2); break;
            case 3: copy = new MultiStateSuspendLambda(2, completion, 3); break;
            case 4: copy = new MultiStateSuspendLambda(2, completion, 4); break;
            case 5: copy = new MultiStateSuspendLambda(2, completion, 5); break;
            // Any index outside 0 to 5, negative ones included, becomes 6 in the copy.
            default: copy = new MultiStateSuspendLambda(2, completion, 6); break;
        }
        copy.result = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int index = this.stateIndex;
        // The copy is resumed with Unit, which invokeSuspend only checks for failure before
        // reading result.
        Object result = Unit.INSTANCE;
        switch (index) {
            case 0: return ((MultiStateSuspendLambda) this.create((SessionState) value, (Continuation) completion)).invokeSuspend(result);
            case 1: return ((MultiStateSuspendLambda) this.create((SessionState) value, (Continuation) completion)).invokeSuspend(result);
            case 2: return ((MultiStateSuspendLambda) this.create((SessionState) value, (Continuation) completion)).invokeSuspend(result);
            case 3: return ((MultiStateSuspendLambda) this.create((SecureSession) value, (Continuation) completion)).invokeSuspend(result);
            case 4: return ((MultiStateSuspendLambda) this.create((WorkerState) value, (Continuation) completion)).invokeSuspend(result);
            case 5: return ((MultiStateSuspendLambda) this.create((SessionState) value, (Continuation) completion)).invokeSuspend(result);
            default: return ((MultiStateSuspendLambda) this.create((LifecycleEvent) value, (Continuation) completion)).invokeSuspend(result);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int index = this.stateIndex;
        switch (index) {
            case 0: {
                // throwOnFailure rethrows if the resume value carries an exception, before the
                // state is read.
                ResultKt.throwOnFailure(value);
                SessionState state = (SessionState) this.result;
                // True for active or idle sessions, false for every other state.
                return state instanceof SessionActive || state instanceof SessionIdle;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                return (SessionState) this.result instanceof SessionIdle;
            }
            case 2: {
                ResultKt.throwOnFailure(value);
                return !((SessionState) this.result instanceof SessionClosed);
            }
            case 3: {
                SecureSession session = (SecureSession) this.result;
                ResultKt.throwOnFailure(value);
                SecureStatus status = session.status;
                // True when the status is READY and the session is verified, or when the status is
                // either failure value. Example: READY but unverified gives false, since READY
                // matches neither failure value.
                if ((status != SecureStatus.READY || !session.verified) && status != SecureStatus.FAILED && status != SecureStatus.FAILED_RESTART_REQUIRED) {
                    return false;
                }
                return true;
            }
            case 4: {
                ResultKt.throwOnFailure(value);
                // Compared by reference with the ShutDown constant.
                return (WorkerState) this.result == WorkerState.ShutDown;
            }
            case 5: {
                ResultKt.throwOnFailure(value);
                // Compared with the SessionClosed singleton through equalsNullSafe, where case 2
                // checks the type.
                return !TapsignerHelpers.equalsNullSafe((SessionState) this.result, SessionClosed.INSTANCE);
            }
            default: {
                LifecycleEvent event = (LifecycleEvent) this.result;
                ResultKt.throwOnFailure(value);
                // True for every event except START.
                return event != LifecycleEvent.START;
            }
        }
    }
}
