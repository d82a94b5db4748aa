package unnamed;

import java.util.LinkedHashSet;

/**
 * One owner's group of back handlers (ObserverHandle) on a shared ObserverDispatcher; a handle
 * belongs to at most one group and leaves it through ObserverHandle.unregister().
 */
public final class ObserverRegistration {
    /** The handles added through this group. */
    public final LinkedHashSet<ObserverHandle> handles = new LinkedHashSet<>();
    /** The ObserverDispatcher that sends the events. */
    public final Object dispatcher;

    public ObserverRegistration(ObserverDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Adds {@code handle}; overlay handles are asked before all others. */
    public final void add(ObserverHandle handle, boolean overlay) {
        if (handle.holder != null) {
            CoroutineErrors.throwIllegalState("This callback is already added to a dispatcher.");
            return;
        }
        handles.add(handle);
        handle.holder = this;
        ((ObserverDispatcher) dispatcher).add(handle, overlay);
    }
}
