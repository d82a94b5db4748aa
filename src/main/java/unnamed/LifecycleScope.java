package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The coroutine scope of an activity's lifecycle (its job and the main dispatcher). When the
 * lifecycle is destroyed it stops observing and cancels its job, so the work launched in it ends
 * with the activity. Made when the lifecycle is already destroyed, it is cancelled at once.
 */
public final class LifecycleScope extends LifecycleHolder {
    public final CoroutineContext coroutineContext;

    public LifecycleScope(LifecycleRegistry lifecycle, CoroutineContext coroutineContext) {
        super(lifecycle);
        this.coroutineContext = coroutineContext;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
