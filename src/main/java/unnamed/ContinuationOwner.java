package unnamed;

/**
 * The owner of two Java suspend methods, each re-entered from its continuation when the call it
 * suspended on resumes: a set bit 31 of the continuation's label says the call resumes there.
 */
public interface ContinuationOwner {
    /** Runs or resumes the call whose state is continuation (its sizes kept there). */
    Object resume(ContinuationState continuation);

    /** Runs or resumes the call with argument (null when resumed) whose state is continuation. */
    Object proceed(Object argument, ResumingContinuation continuation);
}
