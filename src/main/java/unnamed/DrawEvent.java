package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A transition between states of state: the animations that follow it (entries), the transitions
 * nested in it (children), its play time and the fraction of a seek. Animations are plain
 * (DESIGN.md): the values jump to their targets, and time and fraction are recorded.
 */
public final class DrawEvent {
    public final TransitionTarget state;
    public final List<StateEntry> entries = new ArrayList<>();
    public final List<DrawEvent> children = new ArrayList<>();
    /** The play time in nanoseconds (a Long). */
    public final MutableState time = new MutableState(0L);
    /** The state being transitioned to. */
    public final MutableState target;
    /** How far a seek has gone, from 0 to 1 (a Float). */
    public final MutableState fraction = new MutableState(0.0f);

    public DrawEvent(TransitionTarget state) {
        this.state = state;
        this.target = new MutableState(state.current());
        state.onAttach(this);
    }

    /** Sets the state being transitioned to. */
    public void setTarget(Object target) {
        this.target.setValue(target);
    }

    public Object getTarget() {
        return target.getValue();
    }

    /** Sets the play time (nanoseconds). */
    public void setTime(long nanos) {
        time.setValue(nanos);
    }

    /** Sets how far a seek has gone (0 to 1). */
    public void setFraction(float value) {
        fraction.setValue(value);
    }

    /** Whether the transition is between two different states (the current one is not the target). */
    public boolean isKeyed() {
        return !Objects.equals(state.current(), target.getValue());
    }

    /** The segment the transition is on now: from the current state to the target. */
    public StateRequest snapshot() {
        return new StateRequest(state.current(), target.getValue());
    }

    /**
     * Ends the transition at its target: the target becomes the current state and every
     * animation, nested ones included, shows its target value.
     */
    public void finish() {
        state.setValue(target.getValue());
        for (StateEntry entry : new ArrayList<>(entries)) {
            entry.finish();
        }
        for (DrawEvent child : new ArrayList<>(children)) {
            child.finish();
        }
    }
}
