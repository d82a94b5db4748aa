/*
 * Shared slot storage: a boolean and a long for each index in two arrays of the given size, plus
 * two reentrant locks and a volatile closed flag.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {
    public final ReentrantLock lock;
    public volatile boolean closed;

    public final boolean[] flags;
    public final long[] values;
    public final ReentrantLock writeLock;

    public LockedSlots(int size) {
        this.lock = new ReentrantLock();
        this.values = new long[size];
        this.flags = new boolean[size];
        this.writeLock = new ReentrantLock();
    }
}
