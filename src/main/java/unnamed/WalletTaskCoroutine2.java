package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The "create wallet" coroutine of the multisig setup (TaskRunner case 16): creates the wallet
 * that target's state describes (SignerVaultCreateKt.createVaultWallet) and hands its id to
 * onCreated.
 */
public final class WalletTaskCoroutine2 extends SuspendLambda implements Function2 {
    public final SignerVaultViewModel target;
    /** Receives the new wallet's id (a String). */
    public final ActionFunction2 onCreated;
    /** Where the body is: 0 not started, 1 waiting for the creation. */
    public int label;

    public WalletTaskCoroutine2(SignerVaultViewModel target, ActionFunction2 onCreated, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.onCreated = onCreated;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new WalletTaskCoroutine2(target, onCreated, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((WalletTaskCoroutine2) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = SignerVaultCreateKt.createVaultWallet(target, onCreated, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
