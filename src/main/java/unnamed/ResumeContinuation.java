/*
 * Continuation that hands a resumed result back to its SuspendOwner. invokeSuspend stores the
 * result, sets the sign bit of label, and then passes itself to the owner's resume, returning
 * whatever resume returns.
 */
package unnamed;

public final class ResumeContinuation
extends InterceptedContinuation {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendOwner suspendOwner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
