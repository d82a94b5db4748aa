package unnamed;

/**
 * A state policy deciding by a two-argument equals whether a new value is the same as the old one.
 * It is also a MutationPolicy, so it can be handed wherever a state takes one.
 */
public interface EquivalencePolicy extends MutationPolicy {
    /** Whether a and b count as the same value under this policy. */
    boolean equals(Object a, Object b);

    @Override
    default boolean equivalent(Object a, Object b) {
        return equals(a, b);
    }
}
