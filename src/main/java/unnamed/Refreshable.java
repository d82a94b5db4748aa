package unnamed;

/**
 * A back handler that can be reached two ways: through the OnBackPressedDispatcher side
 * ({@link #first}, a DispatchBackCallback) and through the NavigationEventDispatcher side
 * ({@link #second}, a ControllerCallbacks). Both forward the gesture here: started
 * ({@link #restart}), progressed ({@link #progress}), completed ({@link #start}) and cancelled
 * ({@link #cancel}); subclasses override those hooks, which do nothing by default.
 */
public class Refreshable {
    /** Shared with {@link #first}, so enabling through either is seen by both. */
    public final BackEnabledState enabledState;
    /** The OnBackPressedDispatcher registration (a DispatchBackCallback). */
    public final Object first;
    /** The NavigationEventDispatcher registration (a ControllerCallbacks). */
    public final Object second;

    /** An enabled handler. */
    public Refreshable() {
        this(new BackEnabledState(true));
    }

    public Refreshable(BackEnabledState enabled) {
        this.enabledState = enabled;
        this.first = new DispatchBackCallback(this, enabled);
        this.second = new ControllerCallbacks(this, null);
        refresh();
    }

    /** Whether back events currently reach this handler. */
    public boolean isEnabled() {
        return enabledState.enabled;
    }

    /** Pushes the current enabled flag to both registrations, so both dispatchers agree. */
    public void refresh() {
        boolean enabled = isEnabled();
        ((CallbackHost) first).setEnabled(enabled);
        ((ControllerCallbacks) second).setEnabled(enabled);
    }

    /** The gesture was cancelled. */
    public void cancel() {
    }

    /** The gesture completed (a back press). */
    public void start() {
    }

    /** The gesture moved on. */
    public void progress(BackEventSnapshot backEvent) {
    }

    /** A predictive gesture started. */
    public void restart() {
    }

    /** Called by a registration when the gesture is cancelled. */
    public final void handleEnter() {
        cancel();
    }

    /** Called by a registration when the gesture completes. */
    public final void handleExit() {
        start();
    }

    /** Called by a registration with each progress event. */
    public final void handleTouch(BackEventSnapshot backEvent) {
        progress(backEvent);
    }

    /** Called by a registration when a predictive gesture starts. */
    public final void handleUpdate() {
        restart();
    }
}
