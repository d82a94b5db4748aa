package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

/**
 * The body a ScanStateHolder runs under its mutator lock (kind 3): shows the hosted request (its
 * state holds it, so the host's Content composes it) and suspends until cancelled, when a newer
 * request takes the lock or the caller goes away; the state is cleared then.
 */
public final class ShowContentTask extends SuspendLambda implements ActionFunction2 {
    public final ScanStateHolder holder;
    public final HostedRequest hosted;
    public final int kind;
    private int label;

    public ShowContentTask(ScanStateHolder holder, HostedRequest hosted, Continuation completion, int kind) {
        super(1, completion);
        this.holder = holder;
        this.hosted = hosted;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new ShowContentTask(holder, hosted, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((ShowContentTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 3) {
            throw new IllegalStateException("ShowContentTask kind " + kind);
        }
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    holder.state.setValue(hosted);
                    label = 1;
                    Object waited = DelayKt.awaitCancellation(this);
                    if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return waited;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // awaitCancellation never returns normally.
            throw new IllegalStateException("awaitCancellation returned");
        } catch (Throwable ended) {
            clear();
            throw ended;
        }
    }

    /** Takes the request down, unless a newer one has replaced it already. */
    private void clear() {
        if (holder.state.getValue() == hosted) {
            holder.state.setValue(null);
        }
    }
}
