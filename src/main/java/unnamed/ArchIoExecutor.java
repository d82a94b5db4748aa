/*
 * Runs submitted tasks on a fixed pool of four daemon threads named arch_disk_io_0,
 * arch_disk_io_1, and so on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The executor for disk work: a pool of four daemon threads named arch_disk_io_N. */
public final class ArchIoExecutor implements Executor {
    private final ExecutorService pool;

    public ArchIoExecutor() {
        // Each executor has its own counter, so thread names start again at 0 for every instance.
        AtomicInteger count = new AtomicInteger();
        this.pool = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
            // Daemon threads don't keep the JVM alive.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
