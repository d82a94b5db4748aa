package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambdas chosen by {@code kind} (a merged class; other kinds are written by their own
 * callers' owners).
 * <ul>
 * <li>8: the fee estimates of the app's Electrum server (target: the WalletRepository), read
 * through FeeEstimator; null when the server gives none.</li>
 * <li>16: the collector of a BackCallback's gesture: hands the channel open at launch, as a flow,
 * to the callback's onBack function and waits for it to finish.</li>
 * <li>22: runs the navigation callback (second) of a ViewStateHolder (target) in its scope.</li>
 * </ul>
 */
public final class SuspendAction extends SuspendLambda implements Function2 {
    public final Object target;
    /** A second captured value (null for the kinds that capture one). */
    public final Object second;
    public final int kind;
    private int label;

    public SuspendAction(Object target, Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    public SuspendAction(Object target, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendAction(target, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 16:
                switch (label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        BackCallback owner = (BackCallback) target;
                        EventChannel channel = owner.pendingChannel;
                        if (channel == null) {
                            return Unit.INSTANCE;
                        }
                        label = 1;
                        if (owner.callback.invoke(channel.asFlow(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    }
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            case 8: {
                ResultKt.throwOnFailure(result);
                WalletRepository repository = (WalletRepository) target;
                try (ClientHolder holder = repository.connect(repository.nodeConfig.server())) {
                    return new FeeEstimator(repository, holder).call();
                }
            }
            case 22:
                // The create-wallet screen's finishing step (target: its ViewStateHolder, whose
                // scope runs this): the navigation callback (second) runs once, in that scope.
                ResultKt.throwOnFailure(result);
                ((Action) second).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SuspendAction kind " + kind);
        }
    }
}
