package unnamed;

/**
 * A screen callback that opens a screen of one wallet, chosen by kind: 7 the wallet's home once
 * its passphrase is unlocked (the unlock screen leaves the back stack), 8 its addresses, 9 its
 * seed phrase, 10 its backup (the wallet info screen's actions).
 */
public final class WalletIdLambda implements Action {
    public final int kind;
    public final WalletNavigator navigator;
    public final String walletId;

    public WalletIdLambda(WalletNavigator navigator, String walletId, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.walletId = walletId;
    }

    @Override
    public final Object invoke() {
        WalletNavigator nav = this.navigator;
        String id = this.walletId;
        switch (this.kind) {
            case 7:
                WalletLambda.replace(nav, "home/".concat(id), "passphrase_unlock/{walletId}");
                break;
            case 8:
                WalletNavigator.navigateTo(nav, "address_list/".concat(id));
                break;
            case 9:
                WalletNavigator.navigateTo(nav, "view_seed_phrase/".concat(id));
                break;
            default:
                WalletNavigator.navigateTo(nav, "backup/".concat(id));
                break;
        }
        return Unit.INSTANCE;
    }
}
