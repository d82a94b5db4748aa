package unnamed;

/** A listener registered for a camera graph's lifecycle events, under a key. */
public final class ListenerEntry {
    /** Receives the events. */
    public interface Callback {
        void dispatch(Object key, LifecycleEvent event);
    }

    private final Object key;
    public final Callback callback;

    public ListenerEntry(Object key, Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    public Object key() {
        return key;
    }
}
