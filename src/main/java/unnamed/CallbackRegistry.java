package unnamed;

import java.util.ArrayList;

/**
 * The OnBackPressedDispatcher side of a back handler: an enabled flag and the registrations made
 * for it with dispatchers, all dropped by {@link #onRemove}.
 */
public abstract class CallbackRegistry implements CallbackHost {
    public final BackEnabledState enabledState;
    /** The registrations (CallbackWrapper) this handler has with dispatchers. */
    public final ArrayList<ObserverHandle> callbacks = new ArrayList<>();

    protected CallbackRegistry(BackEnabledState enabledState) {
        this.enabledState = enabledState;
    }

    public final boolean isEnabled() {
        return enabledState.enabled;
    }

    /** Stores the flag and tells every registration, so its dispatcher re-evaluates. */
    @Override
    public void setEnabled(boolean enabled) {
        enabledState.enabled = enabled;
        for (ObserverHandle handle : new ArrayList<>(callbacks)) {
            handle.setEnabled(enabled);
        }
    }

    /** Takes this handler off every dispatcher it was added to. */
    public final void onRemove() {
        ArrayList<ObserverHandle> registered = new ArrayList<>(callbacks);
        callbacks.clear();
        for (ObserverHandle handle : registered) {
            handle.unregister();
        }
    }

    /** The gesture was cancelled. */
    public abstract void handleOnBackCancelled();

    /** The gesture completed (a back press). */
    public abstract void handleOnBackPressed();

    /** The gesture moved on. */
    public abstract void handleOnBackProgressed(BackEventSnapshot backEvent);

    /** A predictive gesture started. */
    public abstract void handleOnBackStarted();
}
