/*
 * A coroutine continuation for WalletService.fetch that keeps the label, the last resumed value
 * and two extra state fields. On resume it stores the value and calls fetch again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends InterceptedContinuation {
    public int label;
    public Object result;
    public final WalletService service;
    public PendingState stateHolder;
    public String sourceName;

    public SuspendContinuation3(WalletService service, ContinuationHandle completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetch(null, null, this);
    }
}
