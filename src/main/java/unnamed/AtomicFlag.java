package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A boolean flag shared between threads that can be set once, atomically. */
public final class AtomicFlag {
    private final AtomicBoolean flag;

    /** A flag holding initial. */
    public AtomicFlag(boolean initial) {
        this.flag = new AtomicBoolean(initial);
    }

    /** Whether the flag is set. */
    public boolean get() {
        return flag.get();
    }

    /** Sets the flag if it was clear; true only for the call that set it. */
    public boolean trySet() {
        return flag.compareAndSet(false, true);
    }

    @Override
    public String toString() {
        return String.valueOf(flag.get());
    }
}
