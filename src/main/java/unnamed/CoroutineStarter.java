package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starting a scope's block in the calling thread. */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /**
     * Runs the block with the receiver in the current thread until it first suspends. Returns its
     * result when it and the scope's children finished without suspending, otherwise
     * COROUTINE_SUSPENDED (the scope then resumes its caller). A failure is rethrown; with
     * alwaysRethrow false a timeout of this very scope is returned as the result instead.
     */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver,
            Function2 block) {
        if (alwaysRethrow) {
            return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
        }
        return UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
