package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The import wallet screen.
 */
public final class ActiveSender {
    private ActiveSender() {
    }

    /**
     * Importing a wallet (route import_wallet; import_wallet_hw when hardwareMode): the first
     * commit's import form (ImportWalletScreen) over its view model (NfcSessionController: the
     * form's state, and the import of a seed phrase, a descriptor or an extended public key), with
     * Back, then import from a hardware wallet, a multisig wallet and the signer vault. The new
     * wallet's id goes to onImported. The form's states (the chosen device, the PIN, the scanner,
     * the mode and words, the messages) are remembered here, as its callers own them.
     * viewModel, when null, is the screen's own NfcSessionController.
     */
    public static void Screen(ActionFunction2 onImported, Action onBack, Action onHardwareWallet, Action onMultisig, Action onSignerVault, boolean hardwareMode, CloseableViewModel viewModel, Composer composer, int changed, int defaults) {
        NfcSessionController model = (NfcSessionController) viewModel;
        if (model == null) {
            model = (NfcSessionController) ViewModelDefaults.obtain(NfcSessionController.class, composer);
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Activity activity = new NavigationListener(context).hostActivity;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        boolean cameraAvailable = CoroutineLauncher.canUseCamera(context);
        MutableState2 importState = (MutableState2) UtilHelpers.collectState(model.state, composer);
        BackupRepository files = ((net.tordario.wallet.ui.MainActivity) activity).getPickerBroker().files;

        Refresher scrollState = (Refresher) ScreenFrame.remember(composer, new Refresher());
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ScreenFrame.remember(composer, AnimationDefaults.rememberScope(composer));
        AtomicBoolean cameraActive = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean(false));
        MutableState hardwareWalletState = state(composer, null);
        MutableState pinState = state(composer, Boolean.FALSE);
        MutableState pinCode = state(composer, "");
        MutableState errorMessageState = state(composer, null);
        MutableState showScannerState = state(composer, Boolean.FALSE);
        MutableState isLoadingState = state(composer, Boolean.FALSE);
        MutableState seedPhraseState = state(composer, "");
        MutableState wordCountState = state(composer, Integer.valueOf(12));
        MutableState passphraseState = state(composer, "");
        MutableState xpubState = state(composer, "");
        MutableState fingerprintState = state(composer, "");
        MutableState cameraPermissionState = state(composer, Boolean.FALSE);
        MutableState nfcEnabledState = state(composer, Boolean.FALSE);
        MutableState statusMessageState = state(composer, null);
        MutableState pinPromptState = state(composer, Boolean.FALSE);
        MutableState pasteState = state(composer, null);
        MutableState nfcScanState = state(composer, Boolean.FALSE);
        MutableState importModeState = state(composer, ImportMode.SeedPhrase);
        MutableState importPhraseState = state(composer, EmptyList.INSTANCE);
        WordList wordList = (WordList) ScreenFrame.remember(composer, new WordList(12));
        MutableState titleState = state(composer, null);

        // Submitting ends the typing: the field with the focus lets it go.
        Action onSubmit = () -> {
            View focused = activity != null ? activity.getCurrentFocus() : null;
            if (focused != null) {
                focused.clearFocus();
            }
            return Unit.INSTANCE;
        };
        // A new text of the form (scanned, loaded or typed) shows where it is typed: a seed phrase
        // in the words, anything else in the descriptor field.
        ImportState form = (ImportState) importState.getValue();
        MutableState seenText = state(composer, "");
        if (!form.descriptor.equals(seenText.getValue())) {
            seenText.setValue(form.descriptor);
            if (form.kind == WalletKind.SEED_PHRASE) {
                java.util.List<String> words = CardHelpers.wordsOf(form.descriptor);
                if (!words.equals(importPhraseState.getValue())) {
                    importModeState.setValue(ImportMode.SeedPhrase);
                    wordList.setIntValue(words.size() == 24 ? 24 : 12);
                    importPhraseState.setValue(words);
                }
            } else if (!form.descriptor.isEmpty() && importModeState.getValue() == ImportMode.SeedPhrase) {
                importModeState.setValue(ImportMode.Descriptor);
            }
        }
        // The form's card taps (NfcReaderLaunchCoroutine): read while Read by NFC armed it
        // (nfcEnabledState, the PIN in pasteState), else a TAPSIGNER's status shows.
        MutableState canImport = state(composer, Boolean.FALSE);
        MutableState backups = state(composer, null);
        MutableState newPin = state(composer, Boolean.FALSE);
        MutableState lockTime = state(composer, Long.valueOf(0L));
        AtomicBoolean reading = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean(false));
        // A phone without NFC has no tags to collect.
        if (nfcAdapter != null) {
            composer.startReplaceGroup(0x4e666354);
            // Started again when it starts or stops collecting (a TAPSIGNER's taps are collected
            // throughout, so that none is missed while it restarts).
            DeviceInfo device = (DeviceInfo) hardwareWalletState.getValue();
            boolean collects = Boolean.TRUE.equals(nfcEnabledState.getValue()) || device != null && device.isSigner();
            NfcReaderLaunchCoroutine tags = new NfcReaderLaunchCoroutine(activity, (net.tordario.wallet.ui.MainActivity) activity,
                    hardwareWalletState, nfcEnabledState, pasteState, cameraPermissionState, newPin, reading, context, model, xpubState,
                    canImport, backups, statusMessageState, errorMessageState, nfcAdapter, fingerprintState, pinPromptState,
                    isLoadingState, lockTime);
            AnimationDefaults.launchedEffect((Function2) (effect, completion) -> tags.invokeSuspend(
                    (kotlinx.coroutines.CoroutineScope) effect, (kotlin.coroutines.Continuation) completion),
                    composer, java.util.Arrays.asList(device, Boolean.valueOf(collects)));
            composer.end(false);
        } else {
            composer.startReplaceGroup(0x4e666355);
            composer.end(false);
        }
        ValueCallback onNavigateBack = onImported::invoke;
        Action onScanRequest = new StateSetter(showScannerState, 5);
        ImportFileResult.take(files, model, errorMessageState, statusMessageState, context, composer);

        ScreenFrame.begin(hardwareMode ? "Import from a hardware wallet" : "Import a wallet", onBack, null, composer);
        // The hardware mode asks for the device first, and again from the device card's close
        // icon (pinState); cancelled with no device chosen, it goes back.
        if (hardwareMode && (hardwareWalletState.getValue() == null || Boolean.TRUE.equals(pinState.getValue()))) {
            composer.startReplaceGroup(0x44657669);
            Action onDismiss = hardwareWalletState.getValue() == null ? onBack : new StateSetter(pinState, 7);
            NfcSessionController owner = model;
            NodeHelpers.promptDialog("Choose your hardware wallet", onDismiss, device -> {
                hardwareWalletState.setValue(device);
                owner.setDevice(((DeviceInfo) device).name());
                pinState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(0x44657670);
            composer.end(false);
        }
        // The uninitialized card's Initialize arms the card's set-up with the flag that shows the
        // set-up card (its fileImportState is cameraPermissionState).
        new ImportWalletScreen(scrollState, hardwareMode, cameraAvailable, onSubmit, model, activity, nfcAdapter, !hardwareMode,
                scope, importState, onNavigateBack, hardwareWalletState, pinState, pinCode, errorMessageState, files,
                cameraActive, context, showScannerState, isLoadingState, seedPhraseState, wordCountState, passphraseState,
                xpubState, fingerprintState, cameraPermissionState, nfcEnabledState, statusMessageState, pinPromptState,
                pasteState, cameraPermissionState, nfcScanState, onScanRequest, onScanRequest, importModeState, importPhraseState,
                wordList, titleState).invoke(ComposeScopeBase.INSTANCE, composer, 0);
        if (onHardwareWallet != null) {
            ScreenFrame.button("Import from a hardware wallet", onHardwareWallet, composer);
        }
        ScreenFrame.button("Create a multisig wallet", onMultisig, composer);
        ScreenFrame.button("Signer vault", onSignerVault, composer);
        ScreenFrame.end(composer);
    }

    /** A state remembered at this point of composition, holding initial the first time. */
    private static MutableState state(Composer composer, Object initial) {
        return (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(initial));
    }
}
