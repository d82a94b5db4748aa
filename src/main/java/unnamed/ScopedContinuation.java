package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine of a nested scope: it runs in the caller's context, waits for its children, and
 * resumes the caller's continuation with the block's result or failure.
 */
public final class ScopedContinuation extends ScopeCoroutine<Object> {
    public ScopedContinuation(Continuation<Object> caller, CoroutineContext context) {
        super(context, caller);
    }
}
