package unnamed;

/**
 * The owner of a Java suspend call with a timeout, re-entered from its continuation
 * (SuspendingContinuation2, which keeps its timeout, text, argument and state) when the call it
 * suspended on resumes.
 */
public interface SuspendingFunction {
    /** Runs or resumes the call (arguments null and 0 when resumed) whose state is continuation. */
    Object execute(Object argument, long timeoutMillis, Object text, SuspendingContinuation2 continuation);
}
