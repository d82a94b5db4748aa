package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name, without a number. Priority 10 equals
        // Thread.MAX_PRIORITY.
        Thread thread = new Thread(runnable, this.namePrefix);
        thread.setPriority(10);
        return thread;
    }
}
