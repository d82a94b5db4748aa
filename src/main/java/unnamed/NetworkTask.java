package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet-list work, chosen by index. Index 5 removes the wallet with the given id from the list
 * of a {@link NetworkStateHolder} and records it as the deleted wallet (the screen reacts to
 * deletedWalletId). Other indices belong to other owners and are not written yet.
 */
public final class NetworkTask extends SuspendLambda implements Function2 {
    public final Object owner;
    public final Object argument;
    public final int index;
    private int label;

    public NetworkTask(Object owner, Object argument, Continuation completion, int index) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NetworkTask(owner, argument, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NetworkTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        if (index != 5) {
            throw new IllegalStateException("NetworkTask index " + index + " is not written");
        }
        String walletId = (String) argument;
        MutableStateFlow flow = ((NetworkStateHolder) owner).uiState;
        while (true) {
            Object current = flow.getValue();
            UiState3 state = (UiState3) current;
            List<Object> remaining = new ArrayList<>();
            for (Object wallet : state.wallets) {
                if (!(wallet instanceof WalletEntry) || !walletId.equals(((WalletEntry) wallet).id)) {
                    remaining.add(wallet);
                }
            }
            // Mask 8 keeps navigateToWalletId; the list, loading flag and deleted id are replaced.
            if (flow.compareAndSet(current, UiState3.copy$default(state, remaining, false, walletId, null, 8))) {
                return Unit.INSTANCE;
            }
        }
    }
}
