/*
 * Continuation state for a suspending call into DensityScope.computeForConst, holding its label
 * and last result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {
    public int label;
    public final DensityScope owner;
    public Object result;
    public PendingValue suspendFunctionTypeArg;

    public SuspendCallState(DensityScope densityScope, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = densityScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking this
        // continuation as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeForConst(0L, null, this);
    }
}
