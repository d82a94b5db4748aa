package unnamed;

/**
 * Registers a {@link CallbackRegistry} with a NavigationEventDispatcher: takes the dispatcher's
 * events and forwards them to the registry, and leaves the registry's list when unregistered.
 */
public final class CallbackWrapper extends ObserverHandle {
    public final CallbackRegistry registry;
    public final CallbackInfo info;

    public CallbackWrapper(CallbackRegistry registry, CallbackInfo info) {
        this.registry = registry;
        this.info = info;
        this.enabled = registry.isEnabled();
    }

    @Override
    public void onEnter() {
        registry.handleOnBackCancelled();
    }

    @Override
    public void onExit() {
        registry.handleOnBackPressed();
    }

    @Override
    public void onTouch(BackEvent scope) {
        registry.handleOnBackProgressed(new BackEventSnapshot(scope));
    }

    @Override
    public void onUpdate(BackEvent scope) {
        scope.getClass();
        registry.handleOnBackStarted();
    }
}
