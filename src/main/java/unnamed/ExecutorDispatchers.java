package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Coroutine dispatchers over executors. */
public final class ExecutorDispatchers {
    private ExecutorDispatchers() {
    }

    /** A dispatcher that runs coroutine blocks on the executor (kotlinx's Executor.asCoroutineDispatcher). */
    public static CoroutineDispatcher from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
