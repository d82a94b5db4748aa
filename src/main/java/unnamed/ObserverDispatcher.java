package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Sends back-gesture events to one handler: the most recently added enabled overlay handle, else
 * the most recently added enabled ordinary one. A gesture in progress stays with the handle it
 * started on.
 */
public final class ObserverDispatcher {
    public final ArrayList<ObserverHandle> handlers = new ArrayList<>();
    public final ArrayList<ObserverHandle> overlayHandlers = new ArrayList<>();
    /** The handle of the gesture in progress, or null. */
    public ObserverHandle activeHandle;
    /** -1 while a predictive gesture is in progress, else 0. */
    public int activeState;
    /** The last event of the gesture in progress. */
    public Object activeEvent;
    /** The input (ActionDispatchHandle) the gesture in progress came from, or null. */
    public Object activeInput;
    /** The gesture's state for observers: its InProgressBackEvent, or IdleState.INSTANCE when none is in progress. */
    public final MutableStateFlow<Object> transitionState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    /** Whether any enabled handle exists, as of the last refresh(). */
    public boolean hasEnabledHandlers;
    /** Told whenever hasEnabledHandlers changes (may be null). */
    public Runnable onEnabledChanged;

    final void add(ObserverHandle handle, boolean overlay) {
        (overlay ? overlayHandlers : handlers).add(handle);
        refresh();
    }

    /** Recomputes hasEnabledHandlers and tells the listener when it changed. */
    public final void refresh() {
        boolean any = topHandle() != null;
        if (any != hasEnabledHandlers) {
            hasEnabledHandlers = any;
            if (onEnabledChanged != null) {
                onEnabledChanged.run();
            }
        }
    }

    /** The handle that takes the next gesture, or null when none is enabled. */
    public final ObserverHandle topHandle() {
        for (int i = overlayHandlers.size() - 1; i >= 0; i--) {
            if (overlayHandlers.get(i).enabled) {
                return overlayHandlers.get(i);
            }
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).enabled) {
                return handlers.get(i);
            }
        }
        return null;
    }

    /** A predictive gesture starts: a gesture still in progress is cancelled first. */
    public final void dispatchStarted(BackEvent event) {
        dispatchCancelled();
        ObserverHandle handle = topHandle();
        if (handle != null) {
            activeHandle = handle;
            activeState = -1;
            activeEvent = event;
            transitionState.setValue(new InProgressBackEvent(event));
            handle.onUpdate(event);
        }
    }

    public final void dispatchProgressed(BackEvent event) {
        ObserverHandle handle = activeHandle != null ? activeHandle : topHandle();
        activeEvent = event;
        if (handle != null) {
            transitionState.setValue(new InProgressBackEvent(event));
            handle.onTouch(event);
        }
    }

    /** The gesture completes (or a plain back press); false when no handle took it. */
    public final boolean dispatchCompleted() {
        ObserverHandle handle = activeHandle != null ? activeHandle : topHandle();
        clearActive();
        if (handle == null) {
            return false;
        }
        handle.onExit();
        return true;
    }

    public final void dispatchCancelled() {
        ObserverHandle handle = activeHandle;
        clearActive();
        if (handle != null) {
            handle.onEnter();
        }
    }

    private void clearActive() {
        activeHandle = null;
        activeState = 0;
        activeEvent = null;
        activeInput = null;
        transitionState.setValue(IdleState.INSTANCE);
    }
}
