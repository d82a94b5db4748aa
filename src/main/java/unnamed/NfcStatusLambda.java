/*
 * Renders the wallet screen's top-bar buttons as one composable lambda, reading the wallet state
 * and the menu state on each composition. Sync, Wallets and Settings always show, followed by a
 * More or Less toggle. The toggle flips menuState, which recomposes the row and adds or drops the
 * three wallet-detail buttons.
 */
package unnamed;

/**
 * The wallet screen's top bar actions (a composable of the bar's row scope): Sync (while the
 * wallet state, a UiState6, is not syncing), the wallet list and the settings, then More, which
 * opens (menuState true) the wallet's coins, addresses and info.
 */
public final class NfcStatusLambda implements TriFunction {
    public final Action onSync;
    public final Action onWallets;
    public final Action onSettings;
    public final LongStateValue walletState;
    public final Action onCoins;
    public final Action onAddresses;
    public final Action onInfo;
    public final ValueState menuState;

    public NfcStatusLambda(Action onSync, Action onWallets, Action onSettings, LongStateValue walletState, Action onCoins,
            Action onAddresses, Action onInfo, ValueState menuState) {
        this.onSync = onSync;
        this.onWallets = onWallets;
        this.onSettings = onSettings;
        this.walletState = walletState;
        this.onCoins = onCoins;
        this.onAddresses = onAddresses;
        this.onInfo = onInfo;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags and the composer allow skipping, the whole row is skipped and no
        // button is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // While syncing, the Sync button is relabelled and disabled so a second sync cannot start
        // from here.
        boolean syncing = ((UiState6) walletState.getValue()).isSyncing;
        action(syncing ? "Syncing…" : "Sync", onSync, !syncing, composer);
        action("Wallets", onWallets, true, composer);
        action("Settings", onSettings, true, composer);
        // A null or non-Boolean menu value counts as closed.
        boolean open = Boolean.TRUE.equals(menuState.getValue());
        // The lambda keeps the open value seen at composition and stores its negation, so each tap
        // flips the menu.
        action(open ? "Less" : "More", () -> {
            menuState.setValue(!open);
            return Unit.INSTANCE;
        }, true, composer);
        if (open) {
            // The two branches use different group keys, so the composer treats the open and
            // closed contents as separate groups; the empty closed group keeps the structure
            // balanced.
            composer.startReplaceGroup(1315271013);
            action("Coins", onCoins, true, composer);
            action("Addresses", onAddresses, true, composer);
            action("Wallet info", onInfo, true, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1315271014);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    private static void action(String label, Action onClick, boolean enabled, Composer composer) {
        ComposableUtils.textButton(onClick, null, enabled, null, null, null, ScreenFrame.label(label), composer, 0, 0);
    }
}
