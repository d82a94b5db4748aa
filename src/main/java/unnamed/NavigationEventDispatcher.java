package unnamed;

/**
 * A merged name. Back role (written here): one owner's group of back handlers on a shared
 * ObserverDispatcher. The view-model role used by ViewModelFactory2 (constructor with store, key
 * and extras; getOrCreate) and the input role used by ActionDispatchHandle (state, owner,
 * unregister) are not written yet.
 */
public final class NavigationEventDispatcher {
    /** The handles added through this dispatcher. */
    public final ObserverRegistration registration;
    /** Input role: what owns this dispatcher (an OwnerRef); null until one is attached. */
    public Object owner;

    public NavigationEventDispatcher(ObserverDispatcher processor) {
        this.registration = new ObserverRegistration(processor);
    }

    /** Adds {@code handle} to {@code dispatcher}; it gets events while enabled and until unregistered. */
    public static void register(NavigationEventDispatcher dispatcher, ObserverHandle handle) {
        dispatcher.registration.add(handle, false);
    }
}
