package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread name built from its parent's name and its own part ("CXCP-Camera-E"); as a thread
 * factory it names its threads that way, followed by a running number.
 */
public final class ThreadName implements ThreadFactory {
    public final String name;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadName(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }

    @Override
    public String toString() {
        return name;
    }
}
