package unnamed;

/**
 * The open-source licenses screen (the first commit's list) and the phone signing screen (a ScreenFrame frame).
 */
public final class SimpleScreens {
    private SimpleScreens() {
    }

    /**
     * The open-source licenses (route settings/licenses): title and Back, then the first commit's
     * list of libraries and their licences (OnboardingScreenLambda 7, a content of the inner
     * padding).
     */
    public static void Screen(Action onBack, Composer composer, int changed) {
        ScreenFrame.begin("Open-source licenses", onBack, null, composer);
        new OnboardingScreenLambda(7).invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    /**
     * Signing the wallet's pending transaction on this phone (route phone_psbt/{walletId}) with
     * Back.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Sign on this phone", onBack, null, composer);
    }
}
