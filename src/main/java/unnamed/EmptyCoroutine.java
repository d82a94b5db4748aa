package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Marks a state machine whose intercepted continuation was released: it must not run again. */
public final class EmptyCoroutine implements Continuation<Object> {
    public static final EmptyCoroutine INSTANCE = new EmptyCoroutine();

    private EmptyCoroutine() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
