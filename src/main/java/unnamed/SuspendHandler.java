package unnamed;

/**
 * The owner of a Java suspend handler re-entered from its continuation (SuspendContinuation4,
 * which keeps the iterator it walks) when the call it suspended on resumes.
 */
public interface SuspendHandler {
    /** Runs or resumes the handling of argument (null when resumed) whose state is continuation. */
    Object handle(Object argument, SuspendContinuation4 continuation);
}
