package unnamed;

import kotlin.coroutines.CoroutineContext;

/** What runs a coroutine's delays: a block after a time, or the resumption of a continuation. */
public interface DelayProvider {
    /** Runs block after timeMillis, unless the handle is disposed first. */
    DelayHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    /** Resumes continuation (with Unit) after timeMillis. */
    void scheduleResumeAfterDelay(long timeMillis, CancellableCoroutine continuation);
}
