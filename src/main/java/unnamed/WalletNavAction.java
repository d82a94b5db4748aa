package unnamed;

/**
 * A two-argument navigation callback of a wallet's screen, chosen by kind. Kind 1 (transaction
 * details): spend one output of the transaction, given as its outpoint ("txid:vout") and whether
 * to spend it as child-pays-for-parent (a Boolean), on the wallet's send screen.
 */
public final class WalletNavAction implements Function2 {
    public final WalletNavigator navigator;
    public final String walletId;
    public final int kind;

    public WalletNavAction(WalletNavigator navigator, String walletId, int kind) {
        this.navigator = navigator;
        this.walletId = walletId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("WalletNavAction kind " + kind);
        }
        String outpoint = (String) first;
        boolean cpfp = second != null && (Boolean) second;
        // Address and label stay at their defaults (mask bits 8 and 16).
        WalletNavigator.navigateTo(navigator, WalletRoutes.buildSendPath(walletId, outpoint, cpfp, null, null, 24));
        return Unit.INSTANCE;
    }
}
