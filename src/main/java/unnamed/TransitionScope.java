package unnamed;

/** What a screen transition is computed for: the state (back stack entry) entering or leaving. */
public interface TransitionScope {
    /** The state the transition applies to. */
    Object getState();
}
