package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    /** Makes the threads when set (they are then named prefix + a running number); else null. */
    public final ThreadFactory delegate;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
        this.delegate = null;
    }

    /** The threads of the app's own single-thread executor (AppExecutor, kind 0). */
    public NamedThreadFactory(int kind) {
        this("AppExecutor");
    }

    /** Threads made by delegate, renamed prefix0, prefix1, ... (their priority is left as made). */
    public NamedThreadFactory(ThreadFactory delegate, String prefix) {
        this.namePrefix = prefix;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (delegate != null) {
            Thread numbered = delegate.newThread(runnable);
            numbered.setName(namePrefix + count.getAndIncrement());
            return numbered;
        }
        // Every thread gets the same name, without a number. Priority 10 equals
        // Thread.MAX_PRIORITY.
        Thread thread = new Thread(runnable, this.namePrefix);
        thread.setPriority(10);
        return thread;
    }
}
