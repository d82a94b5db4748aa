package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An atomic use count that also carries a generation tag: bits 0-26 count, bits 27-30 hold the tag
 * of the generation the count belongs to.
 */
public final class PackedCounter extends AtomicInteger {
    public PackedCounter(int initialValue) {
        super(initialValue);
    }

    public PackedCounter() {
        this(0);
    }

    /** The generation tag (bits 27-30). */
    public int tag() {
        return get() >>> 27 & 0xf;
    }

    /** The count (bits 0-26). */
    public int count() {
        return get() & 0x7ffffff;
    }

    /** Starts generation tag with a count of one (the previous count is dropped). */
    public void begin(int tag) {
        set((tag & 0xf) << 27 | 1);
    }

    /** Adds one use to the current generation. */
    public void acquire() {
        incrementAndGet();
    }
}
