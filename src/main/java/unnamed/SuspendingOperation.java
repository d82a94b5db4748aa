package unnamed;

/**
 * The owner of a Java suspend operation re-entered from its continuation (SuspendContinuation,
 * which keeps its request and scope) when the call it suspended on resumes.
 */
public interface SuspendingOperation {
    /** Runs or resumes the operation whose state is continuation. */
    Object execute(SuspendContinuation continuation);
}
