/*
 * Sends one event to the observer. During the callback, currentState holds the lower of the old
 * state and the event's target state. After the callback, it becomes the target state.
 */
package unnamed;

public final class LifecycleEventDispatcher {
    public StateChangeObserver observer;
    public LifecycleState currentState;

    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState targetState = event.targetState();
        LifecycleState computed = this.currentState;
        if (targetState.compareTo(computed) < 0) computed = targetState;

        this.currentState = computed;
        LifecycleOwner source = owner;
        this.observer.onStateChanged(source, event);
        this.currentState = targetState;
    }
}
