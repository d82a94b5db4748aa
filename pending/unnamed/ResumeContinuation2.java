/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label, and calls
 * ColorUtils.computeResult again with itself so the computation continues from its saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    
    public ResumeContinuation2(final Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ColorUtils.computeResult(null, null, this);
    }
}
