/*
 * Wraps a cancellable coroutine so it can be resumed on behalf of a SuspendState, clearing that
 * state's owner field when a resume goes through. Most calls pass straight to the delegate, while
 * onSuspend and tryResume also clear the owner and attach a cancellation handler built from the
 * state and this adapter.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class ResumeAdapter implements CoroutineCancellable, StateListener2 {
    public final SuspendState state;
    public final CancellableCoroutine delegate;

    public ResumeAdapter(SuspendState state, CancellableCoroutine delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChange(PointerSegment segment, int index) {
        delegate.onStateChange(segment, index);
    }

    @Override
    public final void onSuspend(Object value, TriFunction handler) {
        // The owner is cleared before the delegate is resumed with Unit in its own resume mode;
        // the wrapped ClearStateAction is bound to this state and adapter.
        SuspendState.ownerUpdater.set(state, null);
        delegate.resumeWithMode(Unit.INSTANCE, delegate.resumeMode,
                new ContentLambda4(new ClearStateAction(0, state, this), 1));
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final SuspendResult tryResume(Object value, TriFunction transform) {
        Unit unit = (Unit) value;
        SuspendState currentState = state;
        ContentLambda4 onCancel = new ContentLambda4(currentState, this);
        SuspendResult result = delegate.tryResumeWithHandler(unit, onCancel);
        // A null result means the delegate was not resumed, so the owner stays set; only a
        // successful attempt clears it.
        if (result != null) {
            SuspendState.ownerUpdater.set(currentState, null);
        }
        return result;
    }

    @Override
    public final boolean tryCancel(Throwable cause) {
        return delegate.tryCancel(cause);
    }

    @Override
    public final void completeResume(Object result) {
        delegate.completeResume(result);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
