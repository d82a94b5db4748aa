package unnamed;

import java.util.ArrayList;

/**
 * The observers one result key has added to a lifecycle, so they can be removed together when the
 * key is unregistered.
 */
public final class LifecycleBinding {
    public final LifecycleRegistry lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleBinding(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Removes every observer of this binding from the lifecycle. */
    public final void clearObservers() {
        for (Object observer : observers) {
            lifecycle.removeObserver((StateChangeObserver) observer);
        }
        observers.clear();
    }
}
