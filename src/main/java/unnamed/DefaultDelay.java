/*
 * Sends both kinds of delay to kotlinx's shared DefaultExecutor, for dispatchers that can't
 * schedule on their own. The constructor is private, so callers use the static instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/** The delays of a dispatcher that can't schedule: kotlinx's default delay thread runs them. */
public final class DefaultDelay implements DelayProvider {
    public static final DefaultDelay instance = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public DelayHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
        // The kotlinx handle becomes a DelayHandle through a method reference, so disposing it
        // disposes the executor's handle.
        return handle::dispose;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableCoroutine continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation.impl);
    }
}
