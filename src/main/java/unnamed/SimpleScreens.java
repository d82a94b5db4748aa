package unnamed;

/**
 * The open-source licenses screen and the phone signing screen, as ScreenFrame frames.
 */
public final class SimpleScreens {
    private SimpleScreens() {
    }

    /**
     * The open-source licenses (route settings/licenses) with Back.
     */
    public static void Screen(Action onBack, Composer composer, int changed) {
        ScreenFrame.show("Open-source licenses", onBack, null, composer);
    }

    /**
     * Signing the wallet's pending transaction on this phone (route phone_psbt/{walletId}) with
     * Back.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Sign on this phone", onBack, null, composer);
    }
}
