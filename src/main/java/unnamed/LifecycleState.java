package unnamed;

/**
 * The states a lifecycle moves through, in order: a state compares greater than every state it
 * comes after (DESTROYED &lt; INITIALIZED &lt; CREATED &lt; STARTED &lt; RESUMED).
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** True when this state is the given one or comes after it. */
    public final boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
