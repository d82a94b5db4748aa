/*
 * Continuation for a suspended SignerVaultViewModel.getSignerCreatedAt call. invokeSuspend saves
 * the resumed value in result, sets the top bit of label, and calls getSignerCreatedAt again with
 * null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class FuResumeState extends InterceptedContinuation {
    public int label;
    public Object result;
    public String name;
    public final SignerVaultViewModel owner;

    public FuResumeState(SignerVaultViewModel owner, Continuation p2) {
        super(p2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSignerCreatedAt(null, this);
    }
}
