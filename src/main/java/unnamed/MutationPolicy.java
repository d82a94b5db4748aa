package unnamed;

/** How a state decides that a new value is the same as the old one (so nothing recomposes). */
public interface MutationPolicy {
    /** Whether a and b count as the same value. */
    boolean equivalent(Object a, Object b);
}
