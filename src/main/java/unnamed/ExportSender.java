package unnamed;

/**
 * The seed phrase screen, as a ScreenFrame frame.
 */
public final class ExportSender {
    private ExportSender() {
    }

    /**
     * The seed phrase of the wallet (route view_seed_phrase/{walletId}) with Back; the words are
     * shown by the screen layer after authentication.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Seed phrase", onBack, null, composer);
    }
}
