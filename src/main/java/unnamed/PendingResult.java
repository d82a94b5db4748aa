package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** A result that becomes available later, e.g. of a job that sets up camera surfaces. */
public interface PendingResult extends EmptyResult {
    /**
     * Calls handler once the result is there, with the failure (or cancellation) cause, or null on
     * success; at once if it is already there.
     */
    DisposableHandle onComplete(Function1 handler);
}
