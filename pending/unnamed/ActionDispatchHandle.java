package unnamed;

/**
 * Base for an input held by a NavigationEventDispatcher. cancel() detaches it.
 */
public abstract class ActionDispatchHandle {
    public NavigationEventDispatcher dispatcher;
    public boolean isCancelled;

    public void setCancelled(boolean isEnabled) {
    }

    public final void cancel() {
        NavigationEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            // Cancelling before the input has been added to a dispatcher is an error.
            CoroutineErrors.throwIllegalState("This input is not added to any dispatcher.");
            return;
        }

        // Unregisters only when not already marked cancelled.
        if (!isCancelled) {
            dispatcher.unregister(this, null);
        }

        DispatchState state = (DispatchState) dispatcher.state;
        OwnerRef ownerRef = (OwnerRef) dispatcher.owner;
        // If this is the dispatcher's current handle with count -1, the state is reset to idle. An
        // existing observer is unregistered; when none exists, the fallback callback runs.
        if (equals(state.handle) && -1 == state.count) {
            ObserverHandle observerHandle = state.observer;
            if (observerHandle == null) {
                observerHandle = state.create(-1);
            }

            state.observer = null;
            state.count = 0;
            state.handle = null;

            if (observerHandle == null) {
                ((OnBackPressedDispatcher) ownerRef.owner).fallbackCallback.run();
            } else {
                observerHandle.unregister();
            }

            state.store.clearAll(null, IdleState.INSTANCE);
        }

        isCancelled = false;
    }
}
