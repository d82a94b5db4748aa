package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A thread-safe int counter (for example, the number of callbacks still enabled). */
public final class Counter {
    private final AtomicInteger count = new AtomicInteger();

    /** The current count. */
    public int get() {
        return count.get();
    }

    /** Adds one and returns the new count. */
    public int increment() {
        return count.incrementAndGet();
    }

    /** Subtracts one and returns the new count. */
    public int decrement() {
        return count.decrementAndGet();
    }
}
