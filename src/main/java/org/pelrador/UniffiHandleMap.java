package org.pelrador;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Java objects handed to the native side under a handle. Handles are odd, counting up by 2 from
 * 1, so they never collide with the even handles of native objects.
 */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(1L);

    /** Stores obj under a new handle and returns it. */
    public long insert(T obj) {
        long handle = this.counter.getAndAdd(2L);
        this.map.put(handle, obj);
        return handle;
    }

    /** A second handle to the object stored under handle. */
    public long clone(long handle) {
        T obj = this.map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.clone: Invalid handle");
        }
        return insert(obj);
    }

    public T get(long handle) {
        T obj = this.map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    /** Takes the object out of the map; the handle is invalid afterwards. */
    public T remove(long handle) {
        T obj = this.map.remove(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }
}
