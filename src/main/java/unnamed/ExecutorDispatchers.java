package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

/** Coroutine dispatchers over executors. */
public final class ExecutorDispatchers {
    private ExecutorDispatchers() {
    }

    /** A dispatcher that runs coroutine blocks on the executor ({@link ExecutorDispatcher}). */
    public static CoroutineDispatcher from(Executor executor) {
        return new ExecutorDispatcher(executor);
    }
}
