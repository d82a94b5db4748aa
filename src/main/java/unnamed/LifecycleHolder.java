package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope tied to a lifecycle: it observes the lifecycle and is cancelled when the
 * lifecycle is destroyed.
 */
public abstract class LifecycleHolder implements CoroutineScope, StateChangeObserver {
    public final LifecycleRegistry lifecycle;

    protected LifecycleHolder(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
