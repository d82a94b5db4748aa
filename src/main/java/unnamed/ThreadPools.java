package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Thread factories and pools of the camera component. */
public final class ThreadPools {
    /** The JVM's default thread factory (non-daemon threads of normal priority). */
    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();

    private ThreadPools() {
    }

    /** Threads of factory named prefix followed by a running number ("CXCP-IO-0", ...). */
    public static NamedThreadFactory withPrefix(ThreadFactory factory, String prefix) {
        return new NamedThreadFactory(factory, prefix);
    }

    /** A scheduled pool of the given number of core threads made by factory. */
    public static ScheduledExecutorService newScheduledPool(ThreadFactory factory, int threads) {
        return Executors.newScheduledThreadPool(threads, factory);
    }
}
