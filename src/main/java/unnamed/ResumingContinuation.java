/*
 * Continuation that, on resume, stores the result, marks its label, and calls the owner's proceed
 * again with itself as the continuation.
 */
package unnamed;

public final class ResumingContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ContinuationOwner owner;
    public Caller caller;
    public Frame frame;

    public ResumingContinuation(final ContinuationOwner owner, final InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit and leaves the lower bits that hold the label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }
}
