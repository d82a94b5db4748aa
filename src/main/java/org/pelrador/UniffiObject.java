package org.pelrador;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongFunction;

/**
 * Common part of the engine objects written here: a native handle kept alive by a call counter.
 * The counter starts at 1 for the object itself, which destroy() gives back; each running call
 * adds 1. Whoever brings it to 0 runs the clean action, which frees the handle, so a handle is
 * never freed while a call still uses it. An object that becomes unreachable without destroy() is
 * freed by the cleaner.
 */
public abstract class UniffiObject implements Disposable, AutoCloseable {
    /** A native free function: frees the handle. */
    @FunctionalInterface
    protected interface NativeFree {
        void free(long handle, UniffiRustCallStatus status);
    }

    /** A native clone function: returns a second handle to the same native object. */
    @FunctionalInterface
    protected interface NativeClone {
        long clone(long handle, UniffiRustCallStatus status);
    }

    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final long handle;
    private final NativeClone cloneFunction;
    private final UniffiCleaner.Cleanable cleanable;

    /** Takes over handle; free releases it once, when the object is done with. */
    protected UniffiObject(long handle, NativeFree free, NativeClone clone) {
        this.handle = handle;
        this.cloneFunction = clone;
        // The clean action holds only the handle and the free function, never this object, so
        // the cleaner can still see the object become unreachable.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new CleanAction(handle, free));
    }

    /**
     * A new handle for one native call. Native calls take over the handle they are given, so each
     * call gets its own clone and this object's handle stays valid.
     */
    public final long uniffiCloneHandle() {
        if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return BdkKt.uniffiRustCall(status -> this.cloneFunction.clone(this.handle, status));
    }

    /**
     * Runs block with a cloned handle while holding a call reference. Fails once the object is
     * destroyed and no call is running.
     */
    protected final <R> R callWithHandle(LongFunction<R> block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            }
            if (count == Long.MAX_VALUE) {
                throw new IllegalStateException(getClass().getSimpleName() + " call counter would overflow");
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return block.apply(uniffiCloneHandle());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /** Gives back the object's own reference; only the first call counts. */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    private static final class CleanAction implements Runnable {
        private final long handle;
        private final NativeFree free;

        CleanAction(long handle, NativeFree free) {
            this.handle = handle;
            this.free = free;
        }

        @Override
        public void run() {
            // Handle 0 owns no native object.
            if (this.handle == 0L) {
                return;
            }
            BdkKt.uniffiRustCall(status -> {
                this.free.free(this.handle, status);
                return null;
            });
        }
    }
}
