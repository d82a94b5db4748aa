package unnamed;

import java.util.ArrayList;

/**
 * Hands a back press to the most recently added enabled callback; when none is enabled the
 * fallback runs (the activity's own back behaviour).
 */
public final class BackDispatcher {
    public final ArrayList<BackPressCallback> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(BackPressCallback callback) {
        callback.remove();
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Adds a callback that is removed again when the lifecycle is destroyed. */
    public final void addCallback(LifecycleRegistry lifecycle, BackPressCallback callback) {
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        addCallback(callback);
        lifecycle.addObserver(new StateChangeObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_DESTROY) {
                    callback.remove();
                }
            }
        });
    }

    public final boolean hasEnabledCallbacks() {
        for (BackPressCallback callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    /** Dispatches one back press. */
    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
