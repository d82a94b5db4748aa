/*
 * Continuation for a suspended ScrollNode.postFling call. invokeSuspend saves the resumed value in
 * result, sets the top bit of label, and calls postFling again with two zero arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class DuResumeState extends InterceptedContinuation {
    public int label;
    public Object result;
    public long delayMillis;
    public long timeoutMillis;
    public final ScrollNode owner;

    public DuResumeState(ScrollNode owner, Continuation p2) {
        super(p2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postFling(0L, 0L, this);
    }
}
