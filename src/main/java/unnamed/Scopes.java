package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** Building coroutine scopes. */
public final class Scopes {
    private Scopes() {
    }

    /**
     * A scope over the context (kotlinx's CoroutineScope(context)): a context without a Job gets a
     * new one, so cancelling the scope cancels what it launched.
     */
    public static ContextScope scopeOf(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
