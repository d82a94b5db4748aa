/*
 * Base for an input attached to a NavigationEventDispatcher. Its cancel detaches the input from
 * the dispatcher. If the input is also the dispatcher's active input in state -1, cancel clears
 * that active slot, releases a handle and resets the transition state to idle.
 */
package unnamed;

public abstract class ActionDispatchHandle {
    public NavigationEventDispatcher dispatcher;
    public boolean isCancelled;

    public void setCancelled(boolean isEnabled) {
    }

    public final void cancel() {
        NavigationEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            // cancel needs dispatcher to be set first; with no dispatcher it fails with an
            // illegal-state error.
            CoroutineErrors.throwIllegalState("This input is not added to any dispatcher.");
            return;
        }

        if (!isCancelled) {
            dispatcher.unregister(this, null);
        }

        ObserverDispatcher state = (ObserverDispatcher) dispatcher.state;
        OwnerBinding ownerRef = (OwnerBinding) dispatcher.owner;
        // Cleanup runs only for the active input in state -1. The handle to release falls back to
        // topHandle(), and when there is no handle at all the owner's fallbackCallback runs
        // instead.
        if (equals(state.activeInput) && -1 == state.activeState) {
            ObserverHandle observerHandle = state.activeHandle;
            if (observerHandle == null) {
                observerHandle = state.topHandle();
            }

            // The active slot is cleared before the handle or fallback runs, so that work sees no
            // active input.
            state.activeHandle = null;
            state.activeState = 0;
            state.activeInput = null;

            if (observerHandle == null) {
                ((OnBackPressedDispatcher) ownerRef.owner).fallbackCallback.run();
            } else {
                observerHandle.unregister();
            }

            state.transitionState.setValue(IdleState.INSTANCE);
        }

        isCancelled = false;
    }
}
