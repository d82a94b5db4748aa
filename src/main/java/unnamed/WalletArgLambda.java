package unnamed;

/**
 * A one-argument screen callback that moves the navigator, chosen by kind: 1 the imported
 * wallet's home (walletId; the import screen leaves the back stack), 6 a multisig wallet with a
 * signer of the vault (signerId), 7 the info screen of a listed wallet (walletId).
 */
public final class WalletArgLambda implements ActionFunction2 {
    public final int kind;
    public final WalletNavigator navigator;

    public WalletArgLambda(WalletNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object argument) {
        WalletNavigator nav = this.navigator;
        String value = (String) argument;
        switch (this.kind) {
            case 1:
                WalletLambda.replace(nav, "home/".concat(value), "import_wallet");
                break;
            case 6:
                WalletNavigator.navigateTo(nav, WalletRoutes.INSTANCE.buildCreateMultisigPath(value, null));
                break;
            default:
                WalletNavigator.navigateTo(nav, "wallet_info/".concat(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
