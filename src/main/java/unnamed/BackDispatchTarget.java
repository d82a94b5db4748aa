package unnamed;

/** Receives a focus move: clearing focus in a direction (8 = exit), optionally forced. */
public interface BackDispatchTarget {
    /** Moves or clears focus in {@code direction}; {@code force} clears even a held focus. */
    void dispatch(int direction, boolean force, boolean refreshEvents);
}
