/*
 * Saved frame for a suspended SuspendHandler.handle call: it keeps an iterator, an owner and a
 * label across suspension, and on resume stores the result, sets the top bit of label and calls
 * handle again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class SuspendContinuation4 extends InterceptedContinuation {

    public final SuspendHandler outer;
    public Iterator iterator;
    public CoroutineState owner;
    public Object result;
    public int label;

    public SuspendContinuation4(SuspendHandler suspendHandler, Continuation continuation2) {
        super(continuation2);
        this.outer = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(null, this);
    }
}
