package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The intercepted form of a state machine whose context holds a dispatcher: resuming it runs the
 * machine on that dispatcher (for example a machine suspended on Main resumes on the main looper).
 */
public final class DispatchedContinuation implements Continuation<Object> {
    public final CoroutineDispatcher dispatcher;
    public final ContinuationBase continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationBase continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    /** Runs the machine here when the dispatcher allows it, otherwise dispatches the resume. */
    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeDirect(result));
        } else {
            continuation.resumeDirect(result);
        }
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
