/*
 * Holds the saved state for a suspended collectSuspending call over an iterator; invokeSuspend
 * records the resumed value, marks labelBits, then calls collectSuspending again with this same
 * object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class IteratorContinuation extends InterceptedContinuation {
    public int savedIndex;
    public Object result;
    public int labelBits;
    public Iterator iterator;

    public IteratorContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first, so the resumed value is already on this object when collectSuspending
        // receives it.
        this.result = result;
        // Sets the sign bit of labelBits before re-entering collectSuspending with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return TapsignerHelpers.collectSuspending(null, this);
    }
}
