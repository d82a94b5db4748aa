package unnamed;

import java.util.List;

/**
 * The wallet list screen.
 */
public final class FeeEstimatorSender {
    private FeeEstimatorSender() {
    }

    /**
     * The wallets (route wallet_list): the stored wallets (read again each time the screen opens),
     * each opening with onOpenWallet (walletId, whether it waits for its passphrase: a passphrase
     * wallet not unlocked since the app started, identicon) and its info with onInfo (walletId);
     * then create, import, multisig, settings and Back. viewModel, when null, is the
     * composition's WalletViewModel.
     */
    public static void Screen(TriFunction onOpenWallet, Action onCreate, Action onImport, Action onMultisig, Action onSettings, Action onBack, ActionFunction2 onInfo, CloseableViewModel viewModel, Composer composer, int changed) {
        WalletViewModel model = viewModel != null ? (WalletViewModel) viewModel
                : (WalletViewModel) ViewModelDefaults.obtain(WalletViewModel.class, composer);
        AnimationDefaults.launchedEffect((Function2) (scope, completion) -> {
            WalletListStateKt.reloadWallets(model);
            return Unit.INSTANCE;
        }, composer, model);
        List wallets = (List) UtilHelpers.collectState(model.wallets, composer).getValue();
        ScreenFrame.begin("Wallets", onBack, null, composer);
        for (Object each : wallets) {
            WalletData wallet = (WalletData) each;
            composer.startReplaceGroup(wallet.id.hashCode());
            boolean locked = wallet.hasPassphrase && !model.repository.isUnlocked(wallet.id);
            ScreenFrame.button(wallet.name, () -> onOpenWallet.invoke(wallet.id, locked, wallet.identiconBytes), composer);
            ComposableUtils.textButton(() -> onInfo.invoke(wallet.id), null, true, null, null, null,
                    ScreenFrame.label("Info"), composer, 0, 0);
            composer.endReplaceGroup();
        }
        ScreenFrame.button("Create a wallet", onCreate, composer);
        ScreenFrame.button("Import a wallet", onImport, composer);
        ScreenFrame.button("Create a multisig wallet", onMultisig, composer);
        ScreenFrame.button("Settings", onSettings, composer);
        ScreenFrame.end(composer);
    }
}
