/*
 * Exception that wraps a failure thrown by a TaskDispatcher; its message names the dispatcher and
 * the coroutine context, and it keeps the original throwable as its cause.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchException
extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable throwable, TaskDispatcher dispatcher, CoroutineContext executionContext) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + executionContext, throwable);
        this.cause = throwable;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
