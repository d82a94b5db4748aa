package unnamed;

/**
 * A handler of the back gesture, added to a BackDispatcher. Only enabled handlers are asked.
 */
public abstract class BackPressCallback {
    public boolean enabled;
    public BackDispatcher dispatcher;

    protected BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles one back press. */
    public abstract void handleOnBackPressed();

    /** Takes this handler off its dispatcher. */
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
