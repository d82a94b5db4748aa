package unnamed;

import android.view.Surface;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * A surface a camera session draws into, provided later by its producer and counted while in
 * use: it can be used only until it is closed, and its use count says how many sessions hold it.
 */
public class ManagedSurface {
    private final Object lock = new Object();
    private final CompletableDeferred<Surface> surface = CompletableDeferredKt.CompletableDeferred(null);
    private int useCount;
    private boolean closed;

    public ManagedSurface() {
    }

    /** One more user; fails if the surface is closed. */
    public final void incrementUseCount() throws SurfaceClosedException {
        synchronized (lock) {
            if (closed) {
                throw new SurfaceClosedException("DeferrableSurface already closed.", this);
            }
            useCount++;
        }
    }

    /** One user fewer; more decrements than increments is an error. */
    public final void decrementUseCount() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
        }
    }

    /** Hands over the Surface once the producer has it; waiting sessions get it. */
    public final void provideSurface(Surface value) {
        surface.complete(value);
    }

    /** The Surface, when provided; fails with SurfaceClosedException if closed before that. */
    public final Deferred<Surface> surfaceAsync() {
        return surface;
    }

    /** Closes the surface: later increments fail; current users keep it until they let go. */
    public final void close() {
        synchronized (lock) {
            closed = true;
        }
        surface.completeExceptionally(new SurfaceClosedException("DeferrableSurface already closed.", this));
    }
}
