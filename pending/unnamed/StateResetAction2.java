package unnamed;

/**
 * Kinds 0 and 1 reset seed setup with the value 12 or 24 and EmptyList.INSTANCE. Any other kind launches
 * WalletCoroutineTask in the view model's scope.
 */
public final class StateResetAction2 implements Action {
    public final int kind;
    public final SeedSetupViewModel viewModel;

    public StateResetAction2(SeedSetupViewModel seedSetupViewModel, int i) {
        this.kind = i;
        this.viewModel = seedSetupViewModel;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                c34 state = this.viewModel.state;
                // Retries until state.k accepts a copy built from the latest value, so changes
                // made between read and write are not lost.
                while (true) {
                    Object value = state.getValue();
                    if (state.k(value, SeedSetupState.copy((SeedSetupState) value, null, 12, EmptyList.INSTANCE, false, null, null, 57))) {
                        break;
                    }
                }
                return xn4.a;
            case 1:
                c34 state2 = this.viewModel.state;
                while (true) {
                    Object value2 = state2.getValue();
                    if (state2.k(value2, SeedSetupState.copy((SeedSetupState) value2, null, 24, EmptyList.INSTANCE, false, null, null, 57))) {
                        break;
                    }
                }
                return xn4.a;
            default:
                SeedSetupViewModel seedSetupViewModel = this.viewModel;
                CoroutineLauncher.launch(ModifierFactory.scopeOf(seedSetupViewModel), null, null, new WalletCoroutineTask(seedSetupViewModel, null, 8), 3);
                return xn4.a;
        }
    }
}
