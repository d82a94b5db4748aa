package unnamed;

import java.util.LinkedHashSet;

/**
 * A merged name. Back role: one owner's group of back handlers on a shared ObserverDispatcher (its
 * {@code state}), and the inputs (ActionDispatchHandle) that send events through it, with a
 * fallback ({@code owner}) for events no handler takes. View-model role (ViewModelFactory2's): the
 * view models of one store, made by a factory with the owner's extras.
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

    /** View-model role: the store, the factory that makes what it lacks, and the owner's extras. */
    public ViewModelStore store;
    public ViewModelKey factory;
    public CreationExtras extras;

    /** An empty dispatcher; its creator fills in the fields (see CameraController). */
    public NavigationEventDispatcher() {
    }

    public NavigationEventDispatcher(ObserverDispatcher processor) {
        this.state = processor;
        this.registration = new ObserverRegistration(processor);
        this.inputs = new LinkedHashSet<>();
    }

    /** View-model role over the store, made by factory with extras. */
    public NavigationEventDispatcher(ViewModelStore store, ViewModelKey factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * The view model of the class that the store holds under key; made by the factory and put
     * there (clearing any other view model under that key) when the store has none of the class.
     */
    @SuppressWarnings("unchecked")
    public final CloseableViewModel getOrCreate(ClassReference modelClass, String key) {
        synchronized (store) {
            Object existing = store.viewModels.get(key);
            if (modelClass.isInstance(existing)) {
                return (CloseableViewModel) existing;
            }
            CloseableViewModel created = factory.create(modelClass, extras);
            Object previous = store.viewModels.put(key, created);
            if (previous instanceof CloseableViewModel) {
                ((CloseableViewModel) previous).clear();
            }
            return created;
        }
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
