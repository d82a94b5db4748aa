package unnamed;

/**
 * The send screen, as a ScreenFrame frame; the passphrase unlock screen; the security settings.
 */
public final class WalletScreens {
    private WalletScreens() {
    }

    /**
     * The send screen of the wallet (route send/{walletId}): the prefilled payee, label, coin and
     * CPFP choice it was opened with, and Back. Signing with a device (onSignWithDevice: walletId,
     * walletId, device) and the sent transaction (onSent: walletId, txid) are reported by the send
     * form of the screen layer; viewModel (null for the default) is that form's.
     */
    public static void SendScreen(String walletId, Action onBack, String utxo, String selectedUtxos, boolean cpfp, String address, String label, TriFunction onSignWithDevice, Function2 onSent, CloseableViewModel viewModel, Composer composer, int changed) {
        StringBuilder text = new StringBuilder();
        appendLine(text, "Pay to", address);
        appendLine(text, "Label", label);
        appendLine(text, "Spend coin", utxo);
        appendLine(text, "Selected coins", selectedUtxos);
        if (cpfp) {
            appendLine(text, "Child pays for parent", "yes");
        }
        SendViewModel model = (SendViewModel) (viewModel != null ? viewModel : ViewModelDefaults.obtain(SendViewModel.class, composer));
        SendUiState state = (SendUiState) ((MutableState2) UtilHelpers.collectState(model.getState(), composer)).getValue();
        appendLine(text, "To", state.toAddress);
        appendLine(text, "Amount (sat)", state.amountSat);
        appendLine(text, "Error", state.error);
        // The first commit's scan: the camera permission (ActionFunction 25 opens the scanner when
        // granted), then the scanned text into the address (ActionFunction 24). The frame has no
        // recipient sheet for its onBack to close.
        PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), new ActionFunction(24, model, (Action) () -> Unit.INSTANCE), composer);
        PermissionRequester camera = PermissionRequester.remember(new ResultContract(3), new ActionFunction(25, scanner, model), composer);
        ScreenFrame.show("Send", onBack, text.length() == 0 ? null : text.toString(), composer,
                "Scan QR", new CameraPermissionRequest(0, camera));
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

    /** Adds "name: value" on its own line when value is not blank. */
    private static void appendLine(StringBuilder text, String name, String value) {
        if (value == null || StringUtils.isBlank(value)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(name).append(": ").append(value);
    }
}
