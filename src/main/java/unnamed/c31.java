package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * An intercepted continuation with a reusable slot: a suspension point claims the slot (putting
 * vj2.y there) and keeps its cancellable continuation (a ga0) in it for the next suspension.
 * Resuming resumes the wrapped continuation.
 */
public final class c31 implements dq0 {
    /** Offset of the reusable slot, for Unsafe. */
    public static final long h0 = zo.offsetOf(c31.class, "reusable");

    public final Continuation<Object> continuation;
    /** null, vj2.y while claimed, a ga0 kept for reuse, or a Throwable the suspension was cancelled with. */
    public volatile Object reusable;

    public c31(Continuation<Object> continuation) {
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
