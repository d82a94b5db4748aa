package unnamed;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

/**
 * Checks of the executors over a handler.
 */
public final class ExecutorChecks {
    private ExecutorChecks() {
    }

    /** The handler's looper is quitting and took no task: throws RejectedExecutionException. */
    public static void throwRejected(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
