package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine bodies launched after a save or export, chosen by variant. Variant 9: the wallet info
 * screen's "Copied" mark stays for two seconds, then copied is cleared in the view model's state.
 * Other variants belong to other owners and are not written yet.
 */
public final class SaveTask extends SuspendLambda implements Function2 {
    /** How long the copied mark stays visible, in milliseconds. */
    public static final long COPIED_MARK_MS = 2000L;

    public final Object owner;
    public final int variant;
    private int label;

    public SaveTask(Object owner, Continuation completion, int variant) {
        super(2, completion);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SaveTask(owner, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (variant) {
            case 9:
                return clearCopiedMark(result);
            default:
                throw new IllegalStateException("SaveTask variant " + variant + " is not written");
        }
    }

    private Object clearCopiedMark(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(COPIED_MARK_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        MutableStateFlow flow = ((ExtendedKeyViewModel) owner).stateFlow;
        Object current;
        WalletState next;
        do {
            current = flow.getValue();
            // Every bit but 25 (copied) keeps the current value.
            next = WalletState.copy((WalletState) current, null, null, false, false, false, null, 0,
                    null, null, null, null, null, null, null, null, null, null, null, false, null,
                    false, null, null, null, null, false, false, false, null, 0x1FFFFFFF & ~(1 << 25));
        } while (!flow.compareAndSet(current, next));
        return Unit.INSTANCE;
    }
}
