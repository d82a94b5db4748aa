package unnamed;

/**
 * Navigation run when a wallet task finishes, chosen by kind. Kind 5: the wallet was created, so
 * the app goes to home. Any other kind goes back one screen.
 */
public final class WalletNavigateCallback implements Action {
    public final WalletNavigator navigator;
    public final int kind;

    public WalletNavigateCallback(WalletNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            WalletNavigator.navigateTo(navigator, "home");
        } else {
            navigator.onBack();
        }
        return Unit.INSTANCE;
    }
}
