package unnamed;

/**
 * One animated value of a transition (DrawEvent): flow holds the value shown. Animations are
 * plain: a new target is shown at once. converter (a Reference) and provider (a ProviderFactory)
 * are kept for the animation's vector conversion.
 */
public final class StateEntry implements LongStateValue {
    public final DrawEvent transition;
    public final Object converter;
    public final Object provider;
    /** The value shown now. */
    public final MutableState flow;
    /** The value the animation runs to. */
    public Object targetValue;
    /** The animation spec (a StateValue) of the last target set. */
    public Object spec;

    public StateEntry(DrawEvent transition, Object initialValue, Object converter, Object provider) {
        this.transition = transition;
        this.converter = converter;
        this.provider = provider;
        this.flow = new MutableState(initialValue);
        this.targetValue = initialValue;
    }

    /** Runs to targetValue with spec: it is shown at once. */
    public void set(Object targetValue, Object spec) {
        this.targetValue = targetValue;
        this.spec = spec;
        flow.setValue(targetValue);
    }

    /**
     * Runs from initialValue to targetValue with spec (a seek between two states): the target is
     * shown at once.
     */
    public void update(Object initialValue, Object targetValue, Object spec) {
        set(targetValue, spec);
    }

    /** Shows the target value. */
    public void finish() {
        flow.setValue(targetValue);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }
}
