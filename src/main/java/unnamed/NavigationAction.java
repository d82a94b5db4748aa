/*
 * Maps an integer kind to one wallet navigation step and runs it when invoked. Most kinds open a
 * fixed route by name, one opens security onboarding with a NavigationConfig argument, and the
 * rest go back. Every branch returns Unit.INSTANCE, so the result carries no information.
 */
package unnamed;

public final class NavigationAction implements Action {
    /**
     * Selects the branch in invoke; several values share a destination, and any value outside 0 to
     * 28 goes back.
     */
    public final int kind;
    public final WalletNavigator navigator;

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        WalletNavigator nav = navigator;
        switch (kind) {
            case 0: WalletNavigator.navigateTo(nav, "settings/electrum"); return u;
            // The only branch that passes arguments, using a NavigationConfig built with 3.
            case 1: nav.navigateWithArgs("security_onboarding", new NavigationConfig(3)); return u;
            case 2: nav.onBack(); return u;
            case 3: WalletNavigator.navigateTo(nav, "settings"); return u;
            case 4: nav.onBack(); return u;
            case 5: nav.onBack(); return u;
            case 6: WalletNavigator.navigateTo(nav, "debug"); return u;
            case 7: WalletNavigator.navigateTo(nav, "settings/electrum"); return u;
            case 8: WalletNavigator.navigateTo(nav, "settings/explorer"); return u;
            case 9: WalletNavigator.navigateTo(nav, "settings/network"); return u;
            case 10: WalletNavigator.navigateTo(nav, "settings/security"); return u;
            case 11: WalletNavigator.navigateTo(nav, "settings/about"); return u;
            case 12: WalletNavigator.navigateTo(nav, "settings/hardware_wallet"); return u;
            case 13: WalletNavigator.navigateTo(nav, "recovery_wizard"); return u;
            case 14: nav.onBack(); return u;
            case 15: nav.onBack(); return u;
            case 16: nav.onBack(); return u;
            case 17: nav.onBack(); return u;
            case 18: WalletNavigator.navigateTo(nav, "settings/licenses"); return u;
            case 19: WalletNavigator.navigateTo(nav, "settings/privacy"); return u;
            case 20: nav.onBack(); return u;
            case 21: nav.onBack(); return u;
            case 22: WalletNavigator.navigateTo(nav, "settings/electrum"); return u;
            case 23: WalletNavigator.navigateTo(nav, "recovery_wizard"); return u;
            case 24: WalletNavigator.navigateTo(nav, "settings/electrum"); return u;
            case 25: WalletNavigator.navigateTo(nav, "settings"); return u;
            case 26: WalletNavigator.navigateTo(nav, "wallet_list"); return u;
            case 27: WalletNavigator.navigateTo(nav, "signer_vault"); return u;
            case 28: nav.onBack(); return u;
            // Unlisted kinds, including negative ones, go back instead of failing.
            default: nav.onBack(); return u;
        }
    }

    /**
     * The navigator comes first, then the kind id.
     */
    public NavigationAction(WalletNavigator walletNavigator, int id) {
        this.kind = id;
        this.navigator = walletNavigator;
    }
}
