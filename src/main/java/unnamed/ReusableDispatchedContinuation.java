package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * An intercepted continuation with a reusable slot: a suspension point claims the slot (putting
 * vj2.y there) and keeps its cancellable continuation (a SimpleCancellableContinuation) in it for the next suspension.
 * Resuming resumes the wrapped continuation.
 */
public final class ReusableDispatchedContinuation implements dq0 {
    /** Offset of the reusable slot, for Unsafe. */
    public static final long h0 = UnsafeLoader.offsetOf(ReusableDispatchedContinuation.class, "reusable");

    public final Continuation<Object> continuation;
    /** null, vj2.y while claimed, a SimpleCancellableContinuation kept for reuse, or a Throwable the suspension was cancelled with. */
    public volatile Object reusable;

    public ReusableDispatchedContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
