package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The cancellable continuation a hand-written state machine suspends on (what
 * suspendCancellableCoroutine makes): kotlinx's own implementation, so resuming it resumes the
 * intercepted machine on its dispatcher once, and cancelling the machine's job resumes it with a
 * CancellationException. getResult is COROUTINE_SUSPENDED until it has been resumed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CancellableCoroutine implements CancellableContinuation<Object> {
    /** kotlinx's continuation underneath; kotlinx's own delays take only this, not the wrapper. */
    final CancellableContinuationImpl impl;
    /** The context of the machine it resumes (getContext). */
    public final CoroutineContext context;

    /** resumeMode is kotlinx's mode (1: cancellable); delegate is the intercepted continuation. */
    public CancellableCoroutine(int resumeMode, Continuation delegate) {
        this.impl = new CancellableContinuationImpl(delegate, resumeMode);
        this.context = impl.getContext();
    }

    /** Links this continuation to the job of its context, so cancelling the job cancels it. */
    @Override
    public void initCancellability() {
        impl.initCancellability();
    }

    /**
     * The value to return from the suspending call: COROUTINE_SUSPENDED while not yet resumed,
     * else the value it was resumed with (a failure is thrown).
     */
    public Object getResult() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(result);
    }

    @Override
    public boolean isActive() {
        return impl.isActive();
    }

    @Override
    public boolean isCompleted() {
        return impl.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return impl.isCancelled();
    }

    @Override
    public Object tryResume(Object value, Object idempotent) {
        return impl.tryResume(value, idempotent);
    }

    @Override
    public Object tryResume(Object value, Object idempotent, Function3 onCancellation) {
        return impl.tryResume(value, idempotent, onCancellation);
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        return impl.tryResumeWithException(exception);
    }

    @Override
    public void completeResume(Object token) {
        impl.completeResume(token);
    }

    @Override
    public boolean cancel(Throwable cause) {
        return impl.cancel(cause);
    }

    @Override
    public void invokeOnCancellation(Function1 handler) {
        impl.invokeOnCancellation(handler);
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        impl.resumeUndispatched(dispatcher, value);
    }

    @Override
    public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        impl.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public void resume(Object value, Function1 onCancellation) {
        impl.resume(value, onCancellation);
    }

    @Override
    public void resume(Object value, Function3 onCancellation) {
        impl.resume(value, onCancellation);
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
