package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Cancels the coroutine scopes held in two refs when the camera component is released. */
public final class ScopeCanceller implements AutoCloseable {
    public final int kind;
    public final MutableHolder first;
    public final MutableHolder second;

    public ScopeCanceller(int kind, MutableHolder first, MutableHolder second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Cancels each scope that was set (a ref still empty is skipped). */
    @Override
    public void close() {
        cancel(first);
        cancel(second);
    }

    private static void cancel(MutableHolder ref) {
        Object scope = ref.value;
        if (scope instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) scope, null);
        }
    }
}
