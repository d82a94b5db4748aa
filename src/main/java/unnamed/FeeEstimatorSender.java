package unnamed;

/**
 * The wallet list screen, as a ScreenFrame frame.
 */
public final class FeeEstimatorSender {
    private FeeEstimatorSender() {
    }

    /**
     * The wallets (route wallet_list): create, import, multisig, settings and Back. Opening a
     * listed wallet (onOpenWallet: walletId, needs passphrase, identicon) and its info (onInfo:
     * walletId) are reported by the list of the screen layer.
     */
    public static void Screen(TriFunction onOpenWallet, Action onCreate, Action onImport, Action onMultisig, Action onSettings, Action onBack, ActionFunction2 onInfo, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Wallets", onBack, null, composer,
                "Create a wallet", onCreate,
                "Import a wallet", onImport,
                "Create a multisig wallet", onMultisig,
                "Settings", onSettings);
    }
}
