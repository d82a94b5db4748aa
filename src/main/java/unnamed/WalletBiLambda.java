package unnamed;

/**
 * A two-argument screen callback that moves the navigator, chosen by kind: 1 the send screen's
 * sent transaction (walletId, txid) shown in its details, 2 the signer vault's new multisig
 * wallet (signerId, preset), 3 the UTXO list's selection (walletId, selected UTXOs) handed to
 * the send screen.
 */
public final class WalletBiLambda implements Function2 {
    public final int kind;
    public final WalletNavigator navigator;

    /** The byte only tells this constructor apart; it carries nothing. */
    public WalletBiLambda(WalletNavigator navigator, int kind, byte unused) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        WalletNavigator nav = this.navigator;
        switch (this.kind) {
            case 1: {
                // The send screen leaves; its transaction's details take its place.
                nav.onBack();
                WalletNavigator.navigateTo(nav, "tx_detail/" + (String) first + "/" + (String) second);
                break;
            }
            case 2:
                WalletNavigator.navigateTo(nav, WalletRoutes.INSTANCE.buildCreateMultisigPath((String) first, (String) second));
                break;
            default:
                handSelection(nav, (String) first, second);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Saves the selection (joined with "," when it is a list) as "selectedUtxos" in the send
     * screen's saved state: the send screen below the list when it was opened from one for this
     * wallet (the list is popped), else a new send screen for the wallet.
     */
    private static void handSelection(WalletNavigator nav, String walletId, Object selection) {
        String selected = selection instanceof Iterable
                ? CollectionJoiner.joinToString((Iterable) selection, ",", null, null, null, 62)
                : (String) selection;
        RouteController controller = nav.navController;
        NavEntry previous = controller.previousEntry();
        String sendRoute = WalletRoutes.buildSendPath(walletId, null, false, null, null, 30);
        if (previous != null && previous.destination.matchesRoute(sendRoute, null)
                && walletId.equals(previous.arguments.bundle() != null ? previous.arguments.bundle().getString("walletId") : null)) {
            ((StateValue) previous.selections.getValue()).set("selectedUtxos", selected);
            nav.onBack();
        } else {
            WalletNavigator.navigateTo(nav, sendRoute);
            NavEntry send = controller.currentEntry();
            ((StateValue) send.selections.getValue()).set("selectedUtxos", selected);
        }
    }
}
