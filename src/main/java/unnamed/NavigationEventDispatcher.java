package unnamed;

import java.util.LinkedHashSet;

/**
 * A merged name. Back role (written here): one owner's group of back handlers on a shared
 * ObserverDispatcher (its {@code state}), and the inputs (ActionDispatchHandle) that send events
 * through it, with a fallback ({@code owner}) for events no handler takes. The view-model role used
 * by ViewModelFactory2 (constructor with store, key and extras; getOrCreate) is not written yet.
 */
public final class NavigationEventDispatcher {
    /** The handles added through this dispatcher (on {@link #state}). */
    public ObserverRegistration registration;
    /** The fallback (an OwnerBinding) for events that reach no handler; may be null. */
    public Object owner;
    /** The shared event processor (an ObserverDispatcher). */
    public Object state;
    /** The inputs (ActionDispatchHandle) attached to this dispatcher. */
    public LinkedHashSet<Object> inputs;

    /** An empty dispatcher; its creator fills in the fields (see CameraController). */
    public NavigationEventDispatcher() {
    }

    public NavigationEventDispatcher(ObserverDispatcher processor) {
        this.state = processor;
        this.registration = new ObserverRegistration(processor);
        this.inputs = new LinkedHashSet<>();
    }

    /** Detaches {@code input} from this dispatcher; the second argument is not used (callers pass null). */
    public final void unregister(Object input, Object unused) {
        if (inputs != null) {
            inputs.remove(input);
        }
    }

    /** Adds {@code handle} to {@code dispatcher}; it gets events while enabled and until unregistered. */
    public static void register(NavigationEventDispatcher dispatcher, ObserverHandle handle) {
        dispatcher.registration.add(handle, false);
    }
}
