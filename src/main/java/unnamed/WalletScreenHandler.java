package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Composes the screen of one navigation route (the routes of the nav graph that WalletFlowHandler
 * does not compose), chosen by screenIndex: 0 welcome, 1 fund_satscard/{walletId} (a SATSCARD's slot to pay), 2
 * import_wallet_hw (the import form in hardware mode), 3 create_multisig?signerId&preset, 4 home/{walletId} (the wallet itself), 5 create_wallet_main
 * and 6 seed_verification (both in the create_wallet graph). Welcome shows its own choices; the
 * create_wallet graph's screens are CreateWalletScreens', create_multisig is MultisigScreens'. The others are ScreenFrame frames with
 * their title and the navigation callbacks built around the navigator; their own content (forms,
 * lists, view-model state) belongs to the screen layer. A route needing a walletId shows nothing
 * without it.
 */
public final class WalletScreenHandler implements Lambda4 {
    private static final int KEY_HOME = 0x486f6d65;
    public final int screenIndex;
    public final WalletNavigator navigator;

    public WalletScreenHandler(WalletNavigator navigator, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    /** Arguments: the animated scope (unused), the back-stack entry, the composer, the flags. */
    @Override
    public final Object invoke(Object scope, Object entryObj, Object composerObj, Object flags) {
        NavEntry entry = (NavEntry) entryObj;
        Composer composer = (Composer) composerObj;
        entry.getClass();
        Bundle args = entry.arguments.bundle();
        switch (screenIndex) {
            case 0:
                // The first commit's choices of the welcome screen (WalletActionLambda 15 to 19).
                ScreenFrame.begin("Welcome", null, "Create a new wallet or bring an existing one.", composer);
                ScreenFrame.button(go(composer, "create_wallet"), new WalletActionLambda(15), composer);
                ScreenFrame.button(go(composer, "import_wallet"), new WalletActionLambda(16), composer);
                ScreenFrame.button(go(composer, "recovery_wizard"), new WalletActionLambda(17), composer);
                ScreenFrame.button(go(composer, "import_wallet_hw"), new WalletActionLambda(18), composer);
                ScreenFrame.button(go(composer, WalletRoutes.buildDefaultCreateMultisigPath()), new WalletActionLambda(19), composer);
                ScreenFrame.end(composer);
                break;
            case 1: {
                String walletId = args != null ? args.getString("walletId") : null;
                if (walletId != null) {
                    fundSatscard(walletId, composer);
                }
                break;
            }
            case 2: {
                // The import form in its hardware mode; the imported wallet's home takes the place
                // of import_wallet_hw.
                ActiveSender.Screen(openHome(navigator, "import_wallet_hw", composer), go(composer, null), null,
                        go(composer, WalletRoutes.buildDefaultCreateMultisigPath()), go(composer, "signer_vault"), true, null,
                        composer, 0, 64);
                break;
            }
            case 3:
                MultisigScreens.create(entry, navigator, go(composer, null), composer);
                break;
            case 4: {
                String walletId = args != null ? args.getString("walletId") : null;
                if (walletId != null) {
                    home(walletId, composer);
                }
                break;
            }
            case 5:
                CreateWalletScreens.setup(go(composer, null), go(composer, "seed_verification"), composer);
                break;
            default: {
                // The created wallet's home takes the place of the create_wallet graph.
                CreateWalletScreens.verify(go(composer, null), openHome(navigator, "create_wallet", composer), composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The wallet (route home/{walletId}), from the first commit's pieces: its top bar
     * (ActionBarContent: the wallet's name, Sync, the wallet list, the settings and, under More,
     * its coins, addresses and info) and its balance card (SignerFlowContent 1: the balance in the
     * chosen unit, pending and frozen amounts, syncing; a tap shows the next unit), Send and Receive, then its transactions
     * (ListContentLambda 24; a tap opens tx_detail) and the wallet's other routes. The screen's
     * WalletViewModel selects the wallet (opens it, then syncs it) when it shows another one;
     * Sync selects it again.
     */
    private void home(String walletId, Composer composer) {
        WalletViewModel model = (WalletViewModel) ViewModelDefaults.obtain(WalletViewModel.class, composer);
        // Shown again for the wallet it shows, the home reads its name again (renamed meanwhile on
        // wallet_info, say).
        boolean changed = composer.changed(walletId) | composer.changedInstance(model);
        Object selected = composer.rememberedValue();
        if (changed || selected == EmptyMarker.INSTANCE) {
            if (!walletId.equals(model.selectedWalletId)) {
                model.selectWallet(walletId);
            } else {
                WalletOpeningKt.reloadName(model, walletId);
            }
            composer.updateRememberedValue(walletId);
        }
        MutableState uiState = (MutableState) UtilHelpers.collectState(model.state, composer);
        Object menuValue = composer.rememberedValue();
        if (menuValue == EmptyMarker.INSTANCE) {
            menuValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(menuValue);
        }
        Action sync = () -> {
            model.selectWallet(walletId);
            return Unit.INSTANCE;
        };
        ComposableUtils.BoxNode screen = ComposableUtils.startElement(composer, KEY_HOME,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        screen.modifier = Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F);
        screen.refresh();
        new ActionBarContent(uiState, sync, go(composer, "wallet_list"), go(composer, "settings"), uiState,
                go(composer, "utxo_list/" + walletId), go(composer, "address_list/" + walletId),
                go(composer, "wallet_info/" + walletId), (MutableState) menuValue).invoke(composer, 0);
        UiState6 state = (UiState6) uiState.getValue();
        String problem = state.syncError != null ? state.syncError : state.error;
        if (problem != null) {
            composer.startReplaceGroup(-1366195742);
            TextComposables.Text(problem, null, ((AppColors) composer.consume(LocalColorScheme.a)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1366195743);
            composer.end(false);
        }
        // A tap on the card shows the balance in the next unit (CameraTaskDispatcher 23).
        boolean modelChanged = composer.changedInstance(model);
        Object onCardClick = composer.rememberedValue();
        if (modelChanged || onCardClick == EmptyMarker.INSTANCE) {
            onCardClick = new CameraTaskDispatcher(model, 23);
            composer.updateRememberedValue(onCardClick);
        }
        wi2.f(ok3.x(Modifiers.FILL_MAX_WIDTH, false, null, (Action) onCardClick, 15), null,
                vi2.f(((AppColors) composer.consume(LocalColorScheme.a)).primaryContainer, composer, 24576), null, null,
                ok3.U(321431736, new SignerFlowContent(uiState, 1), composer), composer, 196608, 26);
        ScreenFrame.button("Send", go(composer, WalletRoutes.buildSendPath(walletId, null, false, null, null, 30)), composer);
        ScreenFrame.button("Receive", go(composer, "receive/" + walletId), composer);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0F));
        TextComposables.Text("Transactions", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                DirectionResolver.typography(composer).titleMedium, composer, 0, 0, 131070);
        if (state.transactions.isEmpty()) {
            composer.startReplaceGroup(-1362226843);
            TextComposables.Text(state.isSyncing ? "Syncing wallet..." : "No transactions yet", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1361715374);
            boolean listChanged = composer.changed(uiState) | composer.changed(walletId);
            Object list = composer.rememberedValue();
            if (listChanged || list == EmptyMarker.INSTANCE) {
                list = new ListContentLambda(24, uiState, txid -> {
                    WalletNavigator.navigateTo(navigator, "tx_detail/" + walletId + "/" + txid);
                    return Unit.INSTANCE;
                });
                composer.updateRememberedValue(list);
            }
            // The list takes the height left, so the buttons below it stay on the screen.
            LazyColumnLayout.o(0, 510, null, null, null, null, (ActionFunction2) list, composer, null, new WeightModifier(1.0F, true), null, false);
            composer.end(false);
        }
        ScreenFrame.button("Backup", go(composer, "backup/" + walletId), composer);
        ScreenFrame.button("Sweep", go(composer, "sweep/" + walletId), composer);
        ScreenFrame.button("Fund a SATSCARD", go(composer, "fund_satscard/" + walletId), composer);
        ScreenFrame.button(go(composer, "raw_tx/" + walletId), new SignerScreenContent2(13), composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * Funding a SATSCARD from the wallet (route fund_satscard/{walletId}): the card's active slot
     * read by a tap (its address, while the slot is still sealed), or with the spend code the next
     * slot set up first ("new") when the active one was already unsealed; the slot
     * (SatscardFundingSlotResult) is then paid from the wallet on the send screen. The buttons
     * show the first commit's labels (SignerFlowContent 8 and 7) and wait for the card.
     */
    private void fundSatscard(String walletId, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Activity activity = new NavigationListener(context).hostActivity;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        MutableState reading = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(Boolean.FALSE));
        MutableState settingUp = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(Boolean.FALSE));
        MutableState mode = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(NfcMode.Idle));
        MutableState status = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(null));
        MutableState result = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(null));
        MutableState error = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(null));
        MutableState tag = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(null));
        MutableState code = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(""));
        AtomicBoolean handled = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean(false));
        ScreenFrame.begin("Fund a SATSCARD", go(composer, null), "Pay a SATSCARD's slot from this wallet.", composer);
        ScreenFrame.button(() -> {
            AnimationDefaults.startNfcRead(activity, adapter, reading, mode, status, result, error, handled, tag,
                    card -> fundingSlot(card, null), null);
            return Unit.INSTANCE;
        }, new SignerFlowContent(reading, 8), composer);
        ScreenFrame.field((String) code.getValue(), value -> {
            code.setValue(value);
            return Unit.INSTANCE;
        }, "SATSCARD spend code (6 digits)", composer);
        ScreenFrame.button(() -> {
            char[] cvc = ((String) code.getValue()).trim().toCharArray();
            code.setValue("");
            AnimationDefaults.startNfcRead(activity, adapter, settingUp, mode, status, result, error, handled, tag,
                    card -> {
                        try {
                            return fundingSlot(card, cvc);
                        } finally {
                            Arrays.fill(cvc, '0');
                        }
                    }, null);
            return Unit.INSTANCE;
        }, new SignerFlowContent(settingUp, 7), composer);
        Object shown = status.getValue();
        if (shown != null) {
            ScreenFrame.text((String) shown, composer);
        }
        Object failure = error.getValue();
        if (failure != null) {
            ScreenFrame.errorText((String) failure, composer);
        }
        SatscardFundingSlotResult slot = (SatscardFundingSlotResult) result.getValue();
        if (slot != null) {
            ScreenFrame.text(slot.summary, composer);
            ScreenFrame.button("Send to this SATSCARD",
                    go(composer, WalletRoutes.buildSendPath(walletId, null, false, slot.address, null, 22)), composer);
        }
        ScreenFrame.end(composer);
    }

    /**
     * The SATSCARD's slot to fund, read from the card on tag: the active slot while it is sealed;
     * with cvc (the spend code) and the active slot already unsealed, the next slot is set up
     * first. A TAPSIGNER, a card with no slot left or a used slot without a spend code fails.
     */
    private static SatscardFundingSlotResult fundingSlot(Tag card, char[] cvc) throws Exception {
        try (TapProtocol.Session session = TapProtocol.Session.open(card)) {
            CoinkiteTapCardStatus status = CardReader.toStatus(session.status);
            if (status.isTapsigner || status.slots == null) {
                throw new IllegalStateException("This card is not a SATSCARD");
            }
            long active = ((Number) status.slots.get(0)).longValue();
            long total = ((Number) status.slots.get(1)).longValue();
            boolean newlySetup = false;
            if (status.address == null) {
                if (cvc == null) {
                    throw new IllegalStateException("Slot " + (active + 1) + " is already unsealed: enter the spend code to set up the next slot");
                }
                byte[] chainCode = new byte[32];
                new java.security.SecureRandom().nextBytes(chainCode);
                session.sendAuth("new", cvc, new KeyValuePair("slot", active + 1), new KeyValuePair("chain_code", chainCode));
                status = CardReader.toStatus(session.send("status"));
                active = ((Number) status.slots.get(0)).longValue();
                newlySetup = true;
            }
            boolean testnet = Boolean.TRUE.equals(status.isTestnet);
            String summary = "SATSCARD slot " + (active + 1) + " of " + total + (newlySetup ? ", just set up" : "")
                    + (testnet ? ", testnet" : "") + ": " + status.address;
            return new SatscardFundingSlotResult(active, status.address, testnet, newlySetup, summary);
        }
    }

    /**
     * The remembered callback that goes to route, or back when route is null; rebuilt when the
     * navigator or the route changed. Every pass of a screen makes the same calls in the same order.
     */
    private Action go(Composer composer, String route) {
        boolean changed = composer.changedInstance(navigator) | composer.changed(route);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = new Navigate(navigator, route);
            composer.updateRememberedValue(remembered);
        }
        return (Action) remembered;
    }

    /** The remembered callback that opens a wallet's home (its id) in place of the route popUpTo. */
    static ActionFunction2 openHome(WalletNavigator navigator, String popUpTo, Composer composer) {
        boolean changed = composer.changedInstance(navigator);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = (ActionFunction2) id -> {
                WalletLambda.replace(navigator, "home/" + id, popUpTo);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        return (ActionFunction2) remembered;
    }

    /** A QR scan in the portrait scanner, as the send screen's (ActionFunction 25) asks for one. */
    static QrScanOptions scanOptions(String prompt) {
        QrScanOptions options = new QrScanOptions();
        options.formats = java.util.Arrays.asList("QR_CODE");
        options.hints.put("PROMPT_MESSAGE", prompt);
        options.hints.put("BEEP_ENABLED", Boolean.FALSE);
        options.hints.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
        options.captureActivity = net.tordario.wallet.ui.PortraitCaptureActivity.class;
        return options;
    }

    /** Goes to a route, or back when the route is null. */
    private static final class Navigate implements Action {
        private final WalletNavigator navigator;
        private final String route;

        Navigate(WalletNavigator navigator, String route) {
            this.navigator = navigator;
            this.route = route;
        }

        @Override
        public Object invoke() {
            if (route == null) {
                navigator.onBack();
            } else {
                WalletNavigator.navigateTo(navigator, route);
            }
            return Unit.INSTANCE;
        }
    }
}
