/*
 * Continuation for WalletRepository.resumeLoad that also carries a string and a list across
 * suspension. When resumed it stores the delivered value in result, sets the top bit of labelBits
 * and calls resumeLoad with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SuspendContinuationImpl extends InterceptedContinuation {
    public final WalletRepository owner;
    public String string;
    public List list;
    public Object result;
    public int labelBits;

    public SuspendContinuationImpl(WalletRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.resumeLoad(this);
    }
}
