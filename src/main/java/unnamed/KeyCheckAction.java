/*
 * Single no-argument action whose switchId picks one of two behaviours on an ExtendedKeyViewModel.
 * Cases 0, 2 and the default case pass the publicKey from stateHolder's WalletState to
 * markExported under a label. Case 1 reads the walletId from the view model's own state flow,
 * launches a WalletStateUpdater in the view model's scope and then sets stateHolder to false. The
 * value held by stateHolder is therefore a WalletState or a Boolean depending on switchId.
 */
package unnamed;

public final class KeyCheckAction
        implements Action {
    public final int switchId;
    public final ExtendedKeyViewModel viewModel;
    public final MutableState2 stateHolder;

    public KeyCheckAction(ExtendedKeyViewModel extendedKeyViewModel, MutableState2 mutableState2, int n) {
        this.switchId = n;
        this.viewModel = extendedKeyViewModel;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        ExtendedKeyViewModel extendedKeyViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState2 stateHolder = this.stateHolder;
        switch (switchId) {
            case 0:
                extendedKeyViewModel.markExported(((WalletState) stateHolder.getValue()).publicKey, "Public Key");
                return unit;
            case 1: {
                String keyId = ((WalletState) extendedKeyViewModel.stateFlow.getValue()).walletId;
                // setValue runs right after launch returns, without waiting for the launched
                // update to finish.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(extendedKeyViewModel), null, null, new WalletStateUpdater(extendedKeyViewModel, keyId, null, null, 1), 3);
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
            case 2:
                extendedKeyViewModel.markExported(((WalletState) stateHolder.getValue()).publicKey, "Account Public Key");
                return unit;
            // Any switchId other than 0, 1 or 2 behaves exactly like 2.
            default:
                extendedKeyViewModel.markExported(((WalletState) stateHolder.getValue()).publicKey, "Account Public Key");
                return unit;
        }
    }
}
