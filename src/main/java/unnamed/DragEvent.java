package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The cancellation that ends a drag's coroutine when the drag is over (AnchoredDragFinished): it
 * carries only its message, no stack trace. defaults is the default-argument mask of its caller.
 */
public class DragEvent extends CancellationException {
    public DragEvent(String message, int defaults) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
