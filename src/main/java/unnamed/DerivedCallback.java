package unnamed;

/**
 * A state whose value is computed from other states by the calculation. Every read computes it
 * afresh, so a composition that reads it reads the states it depends on and recomposes when they
 * change. The policy says which results count as unchanged.
 */
public final class DerivedCallback implements DerivedValue {
    private final Action calculation;
    /** The policy the state was made with. */
    public final MutationPolicy policy;

    public DerivedCallback(Action calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    /** The calculation's current result. */
    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
