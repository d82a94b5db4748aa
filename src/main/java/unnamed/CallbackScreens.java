package unnamed;

/**
 * The block explorer and network settings screens, as ScreenFrame frames.
 */
public final class CallbackScreens {
    private CallbackScreens() {
    }

    /**
     * The block explorer settings (route settings/explorer) with Back.
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Block explorer", onBack, null, composer);
    }

    /**
     * The network settings (route settings/network): Back, and the Electrum server settings.
     */
    public static void DualScreen(Action onBack, Action onElectrumServer, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Network", onBack, null, composer, "Electrum server", onElectrumServer);
    }
}
