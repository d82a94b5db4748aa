/*
 * Resumption frame for SuspendingOperation.execute. On resume it stores the result, sets the top
 * bit of suspendFlags and calls execute again with itself, returning whatever execute returns.
 */
package unnamed;

public final class SuspendContinuation extends InterceptedContinuation {
    public final SuspendingOperation owner;
    public PendingRequest request;
    public int suspendFlags;
    public Object result;
    public ScopeHandle scope;

    public SuspendContinuation(SuspendingOperation frame, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = frame;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
