package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Releases an executor when its owner shuts down: mode 0 shuts an ExecutorService down (other
 * executors are left alone), mode 1 also stops its running tasks.
 */
public final class ExecutorCloser implements AutoCloseable {
    public final Executor executor;
    public final int mode;

    public ExecutorCloser(Executor executor, int mode) {
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            if (mode == 1) {
                ((ExecutorService) executor).shutdownNow();
            } else {
                ((ExecutorService) executor).shutdown();
            }
        }
    }
}
