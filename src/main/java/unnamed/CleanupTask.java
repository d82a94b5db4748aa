package unnamed;

import android.os.HandlerThread;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Releases one camera resource registered with a ResourceRegistry, chosen by kind:
 * 5 cancels an AudioRestrictionController's coroutine scope; 29 stops a camera HandlerThread once
 * the messages already queued have run.
 */
public final class CleanupTask implements AutoCloseable {
    public final Object resource;
    public final int kind;

    public CleanupTask(Object resource, int kind) {
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public final void close() {
        switch (kind) {
            case 5:
                CoroutineScopeKt.cancel(((AudioRestrictionController) resource).scope, null);
                return;
            case 29:
                ((HandlerThread) resource).quitSafely();
                return;
            default:
                throw new IllegalStateException("CleanupTask kind " + kind);
        }
    }
}
