/*
 * Declares a callback that runs work with a continuation and separately handles a result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendCallback {
    Object runSuspend(Continuation coroutineContinuation, Object obj);

    Object handleResult(Object obj);
}
