package unnamed;

/**
 * The owner of a Java suspend method re-entered from its continuation (ResumeContinuation) when
 * the call it suspended on resumes.
 */
public interface SuspendOwner {
    /** Runs or resumes the call whose state is continuation. */
    Object resume(ResumeContinuation continuation);
}
