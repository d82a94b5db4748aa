package unnamed;

/**
 * A screen callback that moves the navigator, chosen by kind (the screen of each kind is named
 * below; "back" pops the screen). Also holds the navigate-and-pop steps the other navigation
 * callbacks share.
 */
public final class WalletLambda implements Action {
    public final int kind;
    public final WalletNavigator navigator;

    public WalletLambda(WalletNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        WalletNavigator nav = this.navigator;
        switch (this.kind) {
            // import_wallet: back, import from a hardware wallet, a multisig wallet, the signer vault
            case 2:
                nav.onBack();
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
            // passphrase_unlock: choose another wallet instead
            case 6:
                WalletNavigator.navigateTo(nav, "wallet_list");
                break;
            // security_onboarding done: the first-run screens make way for welcome
            case 9:
                replace(nav, "welcome", "network_choice");
                break;
            // network_choice done: how to connect comes next
            case 13:
                WalletNavigator.navigateTo(nav, "connection_setup");
                break;
            // settings/network: the Electrum server settings
            case 15:
                WalletNavigator.navigateTo(nav, "settings/electrum");
                break;
            // 0 settings/privacy, 1 server_setup, 7 passphrase_unlock, 8 view_seed_phrase,
            // 10 hw_psbt, 11 settings/licenses, 12 wallet_info, 14 settings/network,
            // 16 backup, 17 debug, 18 phone_psbt: back
            default:
                nav.onBack();
                break;
        }
        return Unit.INSTANCE;
    }

    /** Navigates to route, popping the back stack down to popUpToRoute, that entry included. */
    static void replace(WalletNavigator nav, String route, String popUpToRoute) {
        nav.navigateWithArgs(route, options -> {
            ((NavOptionsSpec) options).popUpTo(popUpToRoute, popUp -> {
                ((PopUpOptions) popUp).inclusive = true;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
