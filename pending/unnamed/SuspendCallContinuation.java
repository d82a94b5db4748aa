/*
 * Saves the locals of a suspended Animations.animate call (spec, block, holder, interpolator, step
 * label, last result) and, when resumed, calls animate again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends InterceptedContinuation {
    public AnimationSpec animationSpec;
    public ActionFunction2 block;
    public MutableHolder holder;
    public Object result;
    public int label;
    public Interpolator2 interpolator;

    public SuspendCallContinuation(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return Animations.animate(null, null, 0L, null, this);
    }
}
