package unnamed;

/**
 * Keeps a result key's callback live while its lifecycle is STARTED: the callback is attached on
 * ON_START (receiving any result that came back meanwhile), detached on ON_STOP, and the key is
 * unregistered on ON_DESTROY.
 */
public final class ResultBinding implements StateChangeObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ResultBinding(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.attach(key, callback, contract);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
