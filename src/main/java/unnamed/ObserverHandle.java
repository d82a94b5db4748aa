/*
 * Base for a callback handle registered with a dispatcher. unregister detaches it from its
 * registration and from the dispatcher. setEnabled asks the dispatcher to refresh when the flag
 * changes while registered.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverHandle {
    public AppLogger handler;
    public boolean enabled;
    public ObserverRegistration holder;

    public final void unregister() {
        ObserverRegistration registration = this.holder;
        if (registration != null) {
            // Only a handle actually present in the registration's set is detached, so a second
            // unregister does nothing.
            if (((LinkedHashSet) registration.handles).remove(this)) {
                ObserverDispatcher dispatcher = (ObserverDispatcher) registration.dispatcher;
                // reset the dispatcher's active state if this handle owns it
                if (equals(dispatcher.activeHandle)) {
                    // If the handle was active in state -1, onEnter runs before the active fields
                    // are reset.
                    if (dispatcher.activeState == -1) {
                        onEnter();
                    }
                    dispatcher.activeHandle = null;
                    dispatcher.activeState = 0;
                    dispatcher.activeEvent = null;
                }
                dispatcher.handlers.remove(this);
                dispatcher.overlayHandlers.remove(this);
                // Once holder is cleared, setEnabled only stores the flag and no longer refreshes
                // the dispatcher.
                this.holder = null;
                dispatcher.refresh();
            }
        }
    }

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onTouch(BackEvent scope);

    public abstract void onUpdate(BackEvent scope);

    public final void setEnabled(boolean value) {
        // Setting the current value again is a no-op and triggers no refresh.
        if (this.enabled != value) {
            this.enabled = value;
            ObserverRegistration registration = this.holder;
            if (registration != null) {
                ((ObserverDispatcher) registration.dispatcher).refresh();
            }
        }
    }
}
