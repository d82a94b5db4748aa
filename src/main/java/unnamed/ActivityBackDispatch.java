/*
 * Registers and removes back callbacks through whichever dispatcher it holds. The
 * NavigationEventDispatcher is preferred, and the OnBackPressedDispatcher is used only when the
 * first one is null. The Refreshable passed in carries both forms of a callback: its second goes
 * to the navigation dispatcher, its first to the back-pressed one.
 */
package unnamed;

public final class ActivityBackDispatch {
    public final NavigationEventDispatcher navigationDispatcher;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public ActivityBackDispatch(
            NavigationEventDispatcher navigationDispatcher,
            OnBackPressedDispatcher onBackPressedDispatcher
    ) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;

        // Both fields are final, so once this check passes the Unreachable branches below cannot
        // be taken.
        if (!((navigationDispatcher != null) || (onBackPressedDispatcher != null))) {
            CoroutineErrors.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addCallback(Refreshable f) {
        if (navigationDispatcher != null) {
            NavigationEventDispatcher.register(navigationDispatcher, (ControllerCallbacks) f.second);
        } else if (onBackPressedDispatcher != null) {
            CallbackRegistry registry = (DispatchBackCallback) f.first;

            OnBackPressedDispatcher dispatcher = onBackPressedDispatcher;
            registry.getClass();
            // On the back-pressed path the registry is wrapped, the wrapper is added to
            // registry.callbacks, and the wrapper is registered with the dispatcher exposed by
            // dispatcher.state().
            CallbackInfo callbackInfo = new CallbackInfo(null, registry);
            CallbackWrapper callbackWrapper = new CallbackWrapper(registry, callbackInfo);
            registry.callbacks.add(callbackWrapper);
            NavigationEventDispatcher.register(dispatcher.state().dispatcher, callbackWrapper);
        } else {
            CoroutineErrors.throwIllegalState("Unreachable");
        }
    }

    /**
     * The branch is chosen by the same final fields as in addCallback, so removal always goes
     * through the dispatcher that registration used.
     */
    public final void removeCallback(Refreshable f) {
        if (navigationDispatcher != null) {
            ((ControllerCallbacks) f.second).unregister();
        } else if (onBackPressedDispatcher != null) {
            ((DispatchBackCallback) f.first).onRemove();
        } else {
            CoroutineErrors.throwIllegalState("Unreachable");
        }
    }
}
