package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/**
 * Makes threads with {@code delegate} (which names them) that run at the given Android thread
 * priority (-1 = slightly more favourable than default, -3 = display-like).
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadFactory delegate;

    public PriorityThreadFactory(int priority, ThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}
