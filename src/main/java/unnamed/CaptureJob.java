/*
 * Adapts a kotlinx Deferred to PendingResult: onComplete passes the handler to invokeOnCompletion,
 * which runs it when the coroutine completes, fails or is cancelled; the returned handle
 * unregisters it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

/** A PendingResult computed by a coroutine (a kotlinx Deferred). */
public final class CaptureJob implements PendingResult {
    public final Deferred deferred;

    public CaptureJob(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DisposableHandle onComplete(Function1 handler) {
        return deferred.invokeOnCompletion(handler);
    }
}
