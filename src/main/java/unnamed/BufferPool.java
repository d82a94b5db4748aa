package unnamed;

import java.util.ArrayDeque;

/** A bounded pool of reusable objects: release keeps up to capacity of them, acquire hands one back. */
public final class BufferPool {
    public final int capacity;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public BufferPool(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.capacity = capacity;
    }

    /** A pooled object, or null when the pool is empty. */
    public synchronized Object acquire() {
        return pool.pollFirst();
    }

    /** Returns the object to the pool; false when the pool is full and it was dropped. */
    public synchronized boolean release(Object instance) {
        if (pool.size() >= capacity) {
            return false;
        }
        pool.addFirst(instance);
        return true;
    }
}
