package unnamed;

/**
 * A screen callback that moves the navigator, chosen by kind: the recovery wizard's choices
 * (1-6), the wallet list's actions (10-14), and back from send, signer vault, receive and the
 * UTXO list.
 */
public final class WalletNavLambda implements Action {
    public final int kind;
    public final WalletNavigator navigator;

    public WalletNavLambda(WalletNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        WalletNavigator nav = this.navigator;
        switch (this.kind) {
            // recovery_wizard: back, then the ways to get a wallet back
            case 2:
                WalletNavigator.navigateTo(nav, "import_wallet");
                break;
            case 3:
                WalletNavigator.navigateTo(nav, "import_wallet_hw");
                break;
            case 4:
                WalletNavigator.navigateTo(nav, WalletRoutes.buildDefaultCreateMultisigPath());
                break;
            case 5:
                WalletNavigator.navigateTo(nav, "signer_vault");
                break;
            case 6:
                WalletNavigator.navigateTo(nav, "wallet_list");
                break;
            // wallet_list: create (the start of the create_wallet graph), import, multisig,
            // settings, back
            case 10:
                WalletNavigator.navigateTo(nav, "create_wallet_main");
                break;
            case 11:
                WalletNavigator.navigateTo(nav, "import_wallet");
                break;
            case 12:
                WalletNavigator.navigateTo(nav, WalletRoutes.buildDefaultCreateMultisigPath());
                break;
            case 13:
                WalletNavigator.navigateTo(nav, "settings");
                break;
            // 1 recovery_wizard, 7 send, 8 signer_vault, 9 receive, 14 wallet_list, 15 utxo_list:
            // back
            default:
                nav.onBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
