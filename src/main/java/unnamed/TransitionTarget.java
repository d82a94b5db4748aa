package unnamed;

/**
 * The state a transition runs towards: getValue() is the current state, setValue() a new target.
 * A transition (DrawEvent) tells it when it starts and stops following it. kind tells the
 * implementations apart.
 */
public abstract class TransitionTarget implements MutableValue {
    public final int kind;

    protected TransitionTarget(int kind) {
        this.kind = kind;
    }

    /** The state before the transition's first target was set. */
    public abstract Object getSavedValue();

    /** Called when transition starts following this target. */
    public abstract void onAttach(DrawEvent transition);

    /** Called when the transition stops following this target. */
    public abstract void onDetach();

    /** The current state (the same as getValue()). */
    public Object current() {
        return getValue();
    }
}
