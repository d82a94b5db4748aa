/*
 * An Action bound to a WalletSetupViewModel whose invoke, depending on kind, either rewrites the
 * view model's state flow or starts background work, and returns Unit in every case.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kinds 0 and 1 reset seed setup with the value 12 or 24 and EmptyList.INSTANCE. Any other kind launches
 * WalletCoroutineTask in the view model's scope.
 */
public final class StateResetAction2 implements Action {
    public final int kind;
    public final WalletSetupViewModel viewModel;

    public StateResetAction2(WalletSetupViewModel seedSetupViewModel, int i) {
        this.kind = i;
        this.viewModel = seedSetupViewModel;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow state = this.viewModel.state;
                // The loop retries until compareAndSet succeeds. Each try rebuilds the copy from
                // the latest value, so an update made between getValue and compareAndSet is not
                // lost.
                while (true) {
                    Object value = state.getValue();
                    // Kind 0 passes 12 and kind 1 passes 24, each with an empty list. The rest of
                    // the new state is copied from the value just read.
                    if (state.compareAndSet(value, SetupState.copy((SetupState) value, null, 12, EmptyList.INSTANCE, false, null, null, 57))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow state2 = this.viewModel.state;
                while (true) {
                    Object value2 = state2.getValue();
                    if (state2.compareAndSet(value2, SetupState.copy((SetupState) value2, null, 24, EmptyList.INSTANCE, false, null, null, 57))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            default:
                WalletSetupViewModel seedSetupViewModel = this.viewModel;
                // The coroutine is launched in the view model's own scope, so its lifetime follows
                // that scope and not this action; invoke returns without waiting for it.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(seedSetupViewModel), null, null, new WalletCoroutineTask(seedSetupViewModel, null, 8), 3);
                return Unit.INSTANCE;
        }
    }
}
