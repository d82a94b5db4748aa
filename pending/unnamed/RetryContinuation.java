/*
 * Continuation for TransactionUtils.retry: on resume it stores the result, sets the sign bit of
 * flags and calls retry again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends InterceptedContinuation {
    public ActionFunction2 request;
    public Object result;
    public int flags;
    public DensityScope owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return TransactionUtils.retry(null, 0L, null, this);
    }

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }
}
