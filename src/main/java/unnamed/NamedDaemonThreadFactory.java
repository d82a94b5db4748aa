/*
 * Thread factory whose variant picks one of two fixed thread names. Variant 0 gets the first name
 * and any other value gets the second, and every thread it creates is a daemon thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates named daemon threads.
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedDaemonThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = switch (this.variant) {
            case 0 -> new Thread(r, "vireo-picker-expiry");
            default -> new Thread(r, "vireo-psbt-handoff-expiry");
        };
        t.setDaemon(true);
        return t;
    }
}
