package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** A long value (a timestamp or counter) boxed as a saved-state value. */
public final class TimestampCounter {
    public final long value;
    /** The source of ids handed out by CameraTaskDispatcher case 5 (which skips 0). */
    public final AtomicLong counter = new AtomicLong();

    public TimestampCounter(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampCounter && ((TimestampCounter) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TimestampCounter(value=" + value + ")";
    }
}
