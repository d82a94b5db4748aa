package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner. Its state moves as events are handled, and every observer is walked
 * through each intermediate event in order (ON_CREATE, ON_START, ON_RESUME going up; ON_PAUSE,
 * ON_STOP, ON_DESTROY going down), so an observer added late still sees ON_CREATE first.
 */
public class LifecycleRegistry {
    public final LifecycleOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    /** The coroutine scope bound to this lifecycle, installed by its first user. */
    public final ScopeHolder scopeHolder = new ScopeHolder();
    /** Each observer with the state it has been brought to, in the order they were added. */
    public final LinkedHashMap<StateChangeObserver, LifecycleState> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean syncAgain;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    /**
     * Adds an observer and brings it up to the current state at once. Adding one twice does
     * nothing.
     */
    public void addObserver(StateChangeObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        sync();
    }

    public void removeObserver(StateChangeObserver observer) {
        observers.remove(observer);
    }

    public final int getObserverCount() {
        return observers.size();
    }

    /** Moves to the state that follows the event and tells the observers. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        moveToState(event.targetState());
    }

    /** Moves to the given state, dispatching every event between the old and the new one. */
    public void setCurrentState(LifecycleState next) {
        moveToState(next);
    }

    private void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        state = next;
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    /**
     * Brings every observer to the current state. Going down, the newest observer moves first;
     * going up, the oldest. Re-entrant calls (an observer changing the state) restart the walk.
     */
    private void sync() {
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        try {
            do {
                syncAgain = false;
                ArrayList<StateChangeObserver> order = new ArrayList<>(observers.keySet());
                // Down first, newest observer first
                for (int i = order.size() - 1; i >= 0 && !syncAgain; i--) {
                    StateChangeObserver observer = order.get(i);
                    LifecycleState at;
                    while ((at = observers.get(observer)) != null && at.compareTo(state) > 0 && !syncAgain) {
                        LifecycleEvent event = LifecycleEvent.downFrom(at);
                        if (event == null) {
                            throw new IllegalStateException("no event down from " + at);
                        }
                        dispatch(observer, event);
                    }
                }
                // Then up, oldest observer first
                for (int i = 0; i < order.size() && !syncAgain; i++) {
                    StateChangeObserver observer = order.get(i);
                    LifecycleState at;
                    while ((at = observers.get(observer)) != null && at.compareTo(state) < 0 && !syncAgain) {
                        LifecycleEvent event = LifecycleEvent.upFrom(at);
                        if (event == null) {
                            throw new IllegalStateException("no event up from " + at);
                        }
                        dispatch(observer, event);
                    }
                }
            } while (syncAgain);
        } finally {
            syncing = false;
        }
    }

    private void dispatch(StateChangeObserver observer, LifecycleEvent event) {
        LifecycleState target = event.targetState();
        // The observer counts as being in the target state once its callback returns
        observer.onStateChanged(owner, event);
        if (observers.containsKey(observer)) {
            observers.put(observer, target);
        }
    }

    @Override
    public String toString() {
        return "LifecycleRegistry(" + owner + ", " + state + ")";
    }
}
