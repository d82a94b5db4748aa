package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A cancellable continuation over a delegate: resumed once (later resumes are ignored), its state
 * g4.s while active, then an CompletedContinuation holding the result. Mode 1 is cancellable, 2 cancellable and
 * reusable (kept in a ReusableDispatchedContinuation's slot). State and decision are read and reset through Unsafe at h0 and
 * f0 when it is reused.
 */
public final class SimpleCancellableContinuation implements dq0 {
    /** Offset of the state, for Unsafe. */
    public static final long h0 = UnsafeLoader.offsetOf(SimpleCancellableContinuation.class, "state");
    /** Offset of the decision-and-index word, for Unsafe. */
    public static final long f0 = UnsafeLoader.offsetOf(SimpleCancellableContinuation.class, "decisionAndIndex");
    /** The decision-and-index word of a continuation not yet decided. */
    public static final int UNDECIDED = 536870911;

    public final int resumeMode;
    public final dq0 delegate;
    /** g4.s while active, then an CompletedContinuation. */
    public volatile Object state = g4.s;
    public volatile int decisionAndIndex = UNDECIDED;
    /** Whether it was detached from its parent (m): a detached continuation is not reused. */
    public volatile boolean detached;

    public SimpleCancellableContinuation(int resumeMode, dq0 delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Detaches from the parent: it is no longer kept for reuse. */
    public void m() {
        detached = true;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** Resumes the delegate with the result, the first time only. */
    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (state != g4.s) {
                return;
            }
            state = new CompletedContinuation(result, null);
        }
        delegate.resumeWith(result);
    }
}
