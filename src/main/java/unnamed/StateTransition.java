package unnamed;

/**
 * A transition between values of a state (Transitions.updateTransition): the value it shows now
 * and the value it goes to. Drawing is plain, so a new target is reached at once: the current
 * value follows the target when the next pass reads it settled.
 */
public final class StateTransition {
    /** The label given by the caller ("Crossfade"), for tools. */
    public final String label;
    /** The value the transition goes to. */
    public final MutableState targetState;
    /** This transition's own state (current value); the transition itself. */
    public final StateTransition transitionState = this;
    private Object current;

    public StateTransition(Object initial, String label) {
        this.label = label;
        this.current = initial;
        this.targetState = new MutableState(initial);
    }

    /** The value shown now. */
    public Object currentValue() {
        return current;
    }

    /** Goes to target; with no animation frames the current value becomes it too. */
    public void animateTo(Object target) {
        targetState.setValue(target);
        current = target;
    }
}
