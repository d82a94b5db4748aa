package unnamed;

/** A registration (of a completion handler, a child...) that can be undone once. */
public interface CompletionHandle {
    /** Removes the registration; calling it again does nothing. */
    void dispose();
}
