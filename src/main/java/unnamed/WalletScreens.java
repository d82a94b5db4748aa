package unnamed;

/**
 * The send screen (from the first commit's pieces), the passphrase unlock screen (a ScreenFrame
 * frame) and the security settings.
 */
public final class WalletScreens {
    private WalletScreens() {
    }

    /**
     * The send screen of the wallet (route send/{walletId}), on its view model (PromptController,
     * the SendViewModel of the screen's first-commit pieces; viewModel null for the default), opened
     * with the prefilled payee, label, coin or chosen coins and CPFP choice: the recipient (typed,
     * scanned with Scan QR, or a saved payee), the amount or send max, the label, the fee (the
     * server's economy, standard or priority estimate, or custom), then Review. The review shows
     * the outputs and fee; Sign signs it with the wallet's keys and Broadcast sends it, after which
     * onSent (walletId, txid) shows the transaction; Export PSBT hands it to another signer
     * (onSignWithDevice: walletId, walletId, the wallet's device). A multisig wallet with a phone
     * signer signs on this phone instead: its PSBT is handed on to phone_psbt (onSignOnPhone).
     */
    public static void SendScreen(String walletId, Action onBack, String utxo, String selectedUtxos, boolean cpfp, String address, String label, TriFunction onSignWithDevice, Function2 onSent, Action onSignOnPhone, CloseableViewModel viewModel, Composer composer, int changed) {
        // Each visit of the route (its back-stack entry) has a form of its own; a return to it keeps it.
        NavEntry visit = (NavEntry) composer.consume(NavEntry.CURRENT);
        PromptController model = (PromptController) (viewModel != null ? viewModel : ViewModelDefaults.obtain(SendViewModel.class, visit, composer));
        boolean opened = composer.changed(walletId) | composer.changedInstance(model);
        Object openedFor = composer.rememberedValue();
        if (opened || openedFor == EmptyMarker.INSTANCE) {
            model.open(walletId, address, label, utxo, selectedUtxos, cpfp);
            composer.updateRememberedValue(walletId);
        }
        HolderState uiState = UtilHelpers.collectState(model.getState(), composer);
        SendUiState state = (SendUiState) uiState.getValue();
        ScreenFrame.begin("Send", onBack, "Available: " + BalanceFormatter.formatBalance(state.availableBalanceSat, BalanceUnit.SATS, null, false), composer);
        ScreenFrame.field(state.toAddress, new AuthStateUpdater(model, 3), "Recipient address", composer);
        // The first commit's scan: the camera permission (ActionFunction 25 opens the scanner when
        // granted), then the scanned text into the address (ActionFunction 24).
        PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), new ActionFunction(24, model, (Action) () -> Unit.INSTANCE), composer);
        PermissionRequester camera = PermissionRequester.remember(new ResultContract(3), new ActionFunction(25, scanner, model), composer);
        ScreenFrame.button("Scan QR", new CameraPermissionRequest(0, camera), composer);
        for (SavedPayee payee : state.savedPayees) {
            composer.startMovableGroup(KEY_PAYEE, payee.key);
            ScreenFrame.button("Pay " + payee.label + " (" + payee.address + ")", new ScanStateAction(model, payee, 0), composer);
            ScreenFrame.button("Delete " + payee.label, new ScanStateAction(model, payee, 1), composer);
            composer.endMovableGroup();
        }
        ScreenFrame.button("Save payee", new SendScreenActions(model, 3), composer);
        ScreenFrame.field(state.sendMax ? "" : state.amountSat, new ActionFunction(26, model, uiState), "Amount (sat)", composer);
        ScreenFrame.button("Send max: " + (state.sendMax ? "on" : "off"), () -> new AuthStateUpdater(model, 2).invoke(!state.sendMax), composer);
        ScreenFrame.field(state.label, new AuthStateUpdater(model, 5), "Label", composer);
        ScreenFrame.text("Fee rate: " + state.feeRate + " sat/vB (" + state.selectedFeeTier.name().toLowerCase(java.util.Locale.ROOT) + ")"
                + (state.feeEstimateError != null ? "\n" + state.feeEstimateError : ""), composer);
        // The fee tiers: the first commit's rows (FeeLabelLambda 0 to 2: name, wait, rate) as
        // buttons choosing the tier (SendScreenActions 4, 7 and 8), then a custom rate.
        int[] tierActions = {4, 7, 8};
        for (int tier = 0; tier < 3; tier++) {
            FeeLabelLambda row = new FeeLabelLambda(state.feeEstimates, tier);
            ScreenFrame.button(new SendScreenActions(model, tierActions[tier]), (TriFunction) (scope, c, flags) -> row.invoke(c, 0), composer);
        }
        ScreenFrame.field(state.feeRate, new AuthStateUpdater(model, 0), "Fee rate (sat/vB)", composer);
        if (state.utxoTxid != null || !state.selectedUtxoOutpoints.isEmpty()) {
            composer.startReplaceGroup(KEY_COINS);
            ScreenFrame.text("Spend coins: " + (state.selectedUtxoOutpoints.isEmpty()
                    ? state.utxoTxid + ":" + state.utxoVout : String.join(", ", state.selectedUtxoOutpoints)), composer);
            composer.endReplaceGroup();
        }
        ScreenFrame.button("Review", () -> {
            model.review();
            return Unit.INSTANCE;
        }, composer);
        if (state.isLoading) {
            composer.startReplaceGroup(KEY_LOADING);
            ScreenFrame.text("Working…", composer);
            composer.endReplaceGroup();
        }
        if (state.error != null) {
            composer.startReplaceGroup(KEY_ERROR);
            ScreenFrame.text(state.error, composer);
            composer.endReplaceGroup();
        }
        TransactionReview review = state.transactionReview;
        if (review != null) {
            composer.startReplaceGroup(KEY_REVIEW);
            review(state, review, composer);
            if (state.requiresHighFeeConfirmation && !state.highFeeAcknowledged) {
                ScreenFrame.button("Accept the high fee", () -> {
                    model.acknowledgeHighFee();
                    return Unit.INSTANCE;
                }, composer);
            }
            if (state.txHex == null) {
                composer.startReplaceGroup(KEY_SIGN);
                if (state.hasPhoneSigner) {
                    ScreenFrame.button("Sign on this phone", () -> {
                        model.confirmAndCreatePsbt(psbt -> {
                            onSignOnPhone.invoke();
                            return kotlin.Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, composer);
                } else if (!state.isWatchOnly) {
                    ScreenFrame.button("Sign", sign(model, uiState, composer), composer);
                }
                ScreenFrame.button("Export PSBT", () -> {
                    model.confirmAndCreatePsbt(psbt -> {
                        onSignWithDevice.invoke(walletId, walletId, deviceOf(state.preferredHardwareWallet));
                        return kotlin.Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY_BROADCAST);
                ScreenFrame.text("Signed and ready to broadcast.", composer);
                ScreenFrame.button("Broadcast", new SendScreenActions(model, 5), composer);
                composer.endReplaceGroup();
            }
            ScreenFrame.button("Cancel", new SendScreenActions(model, 2), composer);
            composer.endReplaceGroup();
        }
        if (state.broadcastSuccess && state.broadcastTxid != null) {
            composer.startReplaceGroup(KEY_SENT);
            String txid = state.broadcastTxid;
            ScreenFrame.text("Sent: " + txid, composer);
            // The wallet's state is loaded again (WalletViewModel.selectWallet), so its screens show the new send.
            WalletViewModel wallets = (WalletViewModel) ViewModelDefaults.obtain(WalletViewModel.class, composer);
            ScreenFrame.button("View transaction", new TaskDispatcher(15, model, (Action) () -> {
                wallets.selectWallet(walletId);
                return onSent.invoke(walletId, txid);
            }), composer);
            composer.endReplaceGroup();
        }
        ScreenFrame.end(composer);
    }

    private static final int KEY_PAYEE = 0x50617965;
    private static final int KEY_COINS = 0x436f696e;
    private static final int KEY_ERROR = 0x4572726f;
    private static final int KEY_LOADING = 0x4c6f6164;
    private static final int KEY_REVIEW = 0x52657669;
    private static final int KEY_SIGN = 0x5369676e;
    private static final int KEY_BROADCAST = 0x42726f61;
    private static final int KEY_SENT = 0x53656e74;

    /**
     * Signing the reviewed transaction (AuthSigningTask 5): with biometrics for sending on, only
     * through the prompt ("Authenticate to send Bitcoin"), else at once (SendScreenActions 1). The
     * review is shown in place, so there is no confirmation dialog to close first.
     */
    private static Action sign(PromptController model, HolderState uiState, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return new AuthSigningTask(() -> Unit.INSTANCE, context instanceof BiometricHost ? context : null, context, model, uiState, 5);
    }

    /** The wallet's signing device by its stored name (a card wallet's TAPSIGNER), else DEFAULT. */
    private static DeviceInfo deviceOf(String name) {
        for (DeviceInfo device : DeviceInfo.values()) {
            if (device.name().equals(name)) {
                return device;
            }
        }
        return DeviceInfo.DEFAULT;
    }

    /** The review of the built transaction: what each output pays (change marked) and its fee. */
    private static void review(SendUiState state, TransactionReview review, Composer composer) {
        StringBuilder text = new StringBuilder("Review");
        for (TxOutput output : review.transaction.outputs) {
            text.append('\n').append(output.isChange ? "Change " : "Pay ").append(output.address).append(": ")
                    .append(BalanceFormatter.formatBalance(output.amount, BalanceUnit.SATS, null, false));
        }
        text.append("\nFee: ").append(BalanceFormatter.formatBalance(review.estimatedFeeSat, BalanceUnit.SATS, null, false))
                .append(" (").append(state.feeRate).append(" sat/vB)");
        if (state.requiresHighFeeConfirmation) {
            text.append("\nThis fee is unusually high.");
        }
        ScreenFrame.text(text.toString(), composer);
    }

    /**
     * The security settings (route settings/security): the app lock and the app PIN (SecurityScreen).
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        SecurityScreen.Screen(onBack, (BackupViewModel) viewModel, composer);
    }

    /**
     * The passphrase unlock of a wallet (route passphrase_unlock/{walletId}), titled with its name:
     * the passphrase field, the fingerprint of the passphrase typed (WalletKeyDeriver), Unlock
     * (enabled once a passphrase is typed and no unlock runs: WalletTaskContinuation 4, which
     * rebuilds the wallet from its stored words and the passphrase through PassphraseWalletCreator),
     * the unlock's error, and another wallet instead (onOtherWallet). Once unlocked, onUnlocked
     * runs. viewModel, when null, is the wallet's own unlock view model (a BackupController).
     */
    public static void WalletScreen(String walletId, String walletName, byte[] identiconBytes, Action onUnlocked, Action onOtherWallet, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        BackupController model = viewModel != null ? (BackupController) viewModel : ViewModelDefaults.unlockModel(walletId, composer);
        BackupUiState state = (BackupUiState) UtilHelpers.collectState(model.uiState, composer).getValue();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = SnapshotStates.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState fingerprint = (MutableState) remembered;
        AnimationDefaults.launchedEffect(WalletScreenEffectsKt.passphraseFingerprint((WalletRepository) model.repository,
                walletId, state.passphrase, fingerprint), composer, state.passphrase);
        AnimationDefaults.launchedEffect((Function2) (scope, completion) -> {
            if (state.isSuccess) {
                // Asked again the next time: the cache wipe closes the wallet it opened.
                model.uiState.setValue(new BackupUiState());
                onUnlocked.invoke();
            }
            return Unit.INSTANCE;
        }, composer, state.isSuccess);
        ScreenFrame.begin(walletName, onBack, "This wallet uses a passphrase", composer);
        ScreenFrame.field(state.passphrase, passphrase -> {
            kotlinx.coroutines.flow.MutableStateFlow flow = model.uiState;
            Object value;
            while (!flow.compareAndSet(value = flow.getValue(),
                    BackupUiState.copy((BackupUiState) value, (String) passphrase, null, null, false, null, false, null, null, null, 494))) {
            }
            return Unit.INSTANCE;
        }, "Passphrase", composer);
        String shown = (String) fingerprint.getValue();
        composer.startReplaceGroup(shown != null ? 1 : 0);
        if (shown != null) {
            ScreenFrame.text((identiconBytes != null ? "Compare to your saved fingerprint: " : "Your wallet fingerprint: ") + shown, composer);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(state.error != null ? 1 : 0);
        if (state.error != null) {
            ScreenFrame.text(state.error, composer);
        }
        composer.endReplaceGroup();
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ComposableUtils.button(() -> {
            CoroutineLauncher.launch(ModifierFactory.scopeOf(model), null, null, new WalletTaskContinuation(model, state, null, 4), 3);
            return Unit.INSTANCE;
        }, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), state.passphrase.length() > 0 && !state.isProcessing,
                null, null, null, null, null, ScreenFrame.label(state.isProcessing ? "Unlocking\u2026" : "Unlock"), composer, 0, 0);
        ScreenFrame.text("Every passphrase opens a valid wallet. Verify the fingerprint matches before unlocking. Balance syncs from your Electrum server after unlock.", composer);
        ScreenFrame.button("Choose another wallet", onOtherWallet, composer);
        ScreenFrame.end(composer);
    }

}
