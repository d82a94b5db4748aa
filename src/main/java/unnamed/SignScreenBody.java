package unnamed;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The body of the hw_psbt screen (the scaffold's content, a composable of padding, composer and
 * flags), as a column: the device (Change device), the PSBT to hand to it (QR frames that play or step, copy or
 * share as fileName; for a TAPSIGNER the NFC exchange), the way back for the signed PSBT (paste),
 * the result (a fully signed one broadcast by TaskRunner 27, then Done), and a back button.
 * Another device takes the PSBT by file too, once its review is approved: the file is saved, or
 * the signed one loaded, by the first commit's PsbtFileCoroutine.
 */
public final class SignScreenBody implements TriFunction {
    public final Action goBack;
    public final boolean hasSecret;
    public final PsbtSigningViewModel model;
    public final boolean usesNfc;
    public final boolean isColdcard;
    public final boolean scanRequired;
    public final LongStateValue uiState;
    public final ValueState deviceState;
    public final ValueState dialogState;
    public final String walletId;
    public final boolean isColdcardFamily;
    public final Context context;
    public final Object session;
    public final ValueState resultDialogVisible;
    public final NfcAdapter adapter;
    public final Action hideKeyboard;
    public final AtomicLong lastScan;
    public final Action clearSecret;
    public final ValueState secretState;
    public final ValueState statusText;
    public final ValueState pendingError;
    public final ValueState pendingTag;
    public final ValueState continuePromptVisible;
    public final String sourceLabel;
    public final boolean isColdcardQ;
    public final List<?> frames;
    public final ValueState autoPlay;
    public final MutableIntState frameIndex;
    public final String resultLabel;
    public final ValueState nfcResult;
    public final ValueState nfcMessage;
    public final ValueState nfcStatus;
    public final String fileName;
    private static final int KEY_PLAYING = 0x51525031;
    private static final int KEY_STILL = 0x51525030;
    /** How long each part of an animated code shows, in ms. */
    private static final long PART_INTERVAL_MS = 500L;
    /** The screen's notice (a copy, a paste, a file selection), remembered by the composition. */
    private MutableState notice;

    public SignScreenBody(Action goBack, boolean hasSecret, PsbtSigningViewModel model, boolean usesNfc, boolean isColdcard,
            boolean scanRequired, LongStateValue uiState, ValueState deviceState, ValueState dialogState,
            String walletId, boolean isColdcardFamily, Context context, Object session,
            ValueState resultDialogVisible, NfcAdapter adapter, Action hideKeyboard, AtomicLong lastScan,
            Action clearSecret, ValueState secretState, ValueState statusText, ValueState pendingError,
            ValueState pendingTag, ValueState continuePromptVisible, String sourceLabel, boolean isColdcardQ,
            List<?> frames, ValueState autoPlay, MutableIntState frameIndex, String resultLabel,
            ValueState nfcResult, ValueState nfcMessage, ValueState nfcStatus, String fileName) {
        this.goBack = goBack;
        this.hasSecret = hasSecret;
        this.model = model;
        this.usesNfc = usesNfc;
        this.isColdcard = isColdcard;
        this.scanRequired = scanRequired;
        this.uiState = uiState;
        this.deviceState = deviceState;
        this.dialogState = dialogState;
        this.walletId = walletId;
        this.isColdcardFamily = isColdcardFamily;
        this.context = context;
        this.session = session;
        this.resultDialogVisible = resultDialogVisible;
        this.adapter = adapter;
        this.hideKeyboard = hideKeyboard;
        this.lastScan = lastScan;
        this.clearSecret = clearSecret;
        this.secretState = secretState;
        this.statusText = statusText;
        this.pendingError = pendingError;
        this.pendingTag = pendingTag;
        this.continuePromptVisible = continuePromptVisible;
        this.sourceLabel = sourceLabel;
        this.isColdcardQ = isColdcardQ;
        this.frames = frames;
        this.autoPlay = autoPlay;
        this.frameIndex = frameIndex;
        this.resultLabel = resultLabel;
        this.nfcResult = nfcResult;
        this.nfcMessage = nfcMessage;
        this.nfcStatus = nfcStatus;
        this.fileName = fileName;
    }

    @Override
    public Object invoke(Object padding, Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        UiState8 state = (UiState8) uiState.getValue();
        DeviceInfo device = (DeviceInfo) deviceState.getValue();
        // statusText is the route's PIN field (NfcSigningScreen's pin state, cleared with the
        // secret): the screen's own notices are kept apart.
        notice = (MutableState) ScreenFrame.remember(composer, AppLogger.stateOf(""));

        // The page scrolls, so that what follows a code as wide as the window stays in reach.
        Modifier modifier = ColorUtils.verticalScroll(ModifierFactory.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F),
                ColorUtils.rememberScrollState(composer), true);
        ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierFactory.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compoundKeyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);

        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text("Sign with " + device.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                typography.titleLarge, composer, 0, 0, 131070);
        ScreenFrame.text(device.description, composer);
        // The device choice ("Continue with signer"): a QR signer gets the PSBT as QR parts.
        ScreenFrame.button(act(() -> continuePromptVisible.setValue(Boolean.TRUE)), new SignerScreenContent2(29), composer);
        if (state.isProcessingSignedPsbt || state.isBroadcasting) {
            ScreenFrame.text("Working…", composer);
        }
        if (state.error != null) {
            ScreenFrame.errorText(state.error, composer);
        }
        Object status = notice.getValue();
        if (status instanceof String && !((String) status).isEmpty()) {
            ScreenFrame.text((String) status, composer);
        }
        boolean hasPsbt = !state.psbtBase64.isEmpty();
        BackupRepository files = (BackupRepository) composer.consume(CardReaderLocals.local);
        HolderState picked = UtilHelpers.collectState(files.events(), composer);
        FileSelectionResult selection = (FileSelectionResult) picked.getValue();
        Effects.launchOnKey(new PsbtFileCoroutine(hasPsbt, model.currentSigning, files, state.psbtBase64, context, model,
                walletId, picked, (MutableState2) uiState, null), composer, selection == null ? null : selection.requestId);

        // A signer's answer by NFC (an NDEF message during the session) is its signed PSBT.
        Effects.launchOnKey(new ContinuationTask(context, model, walletId, null, 26), composer, walletId);

        // 1. The PSBT to the device.
        if (hasPsbt) {
            ScreenFrame.text("1. Give the device the " + sourceLabel, composer);
            if (!frames.isEmpty()) {
                int count = frames.size();
                int index = Math.floorMod(frameIndex.getIntValue(), count);
                AppLogger.qrImage(String.valueOf(frames.get(index)), Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), 2,
                        composer, 0);
                // While autoPlay is on, the parts follow one another by themselves (an animated code).
                boolean playing = count > 1 && Boolean.TRUE.equals(autoPlay.getValue());
                composer.startReplaceGroup(playing ? KEY_PLAYING : KEY_STILL);
                if (playing) {
                    Effects.launchOnKey(new LaunchedEffectBlock(PART_INTERVAL_MS, frames, frameIndex, null), composer, frames);
                }
                composer.end(false);
                if (count > 1) {
                    ScreenFrame.text("Part " + (index + 1) + " of " + count, composer);
                    ScreenFrame.button("Previous part", act(() -> frameIndex.setIntValue(Math.floorMod(index - 1, count))), true, composer);
                    ScreenFrame.button("Next part", act(() -> frameIndex.setIntValue((index + 1) % count)), true, composer);
                }
            }
            ScreenFrame.button("Copy " + sourceLabel, act(() -> copy(state.psbtBase64)), true, composer);
            ScreenFrame.button("Share " + fileName, act(() -> share(state.psbtBase64)), true, composer);
            if (usesNfc) {
                nfcSection(state, composer);
            } else if (review(state, composer)) {
                ScreenFrame.button("Save " + fileName, act(() -> pick(files, new StateExportRequest(fileName,
                        BackupAction.HARDWARE_PSBT_EXPORT, "application/octet-stream", new FileUriContent()))), true, composer);
            }
        }

        // 2. The signed PSBT back.
        if (hasPsbt) {
            ScreenFrame.text("2. Bring back the " + resultLabel + (scanRequired ? " (scan the device's QR code, or paste it)" : ""), composer);
            ScreenFrame.button("Paste " + resultLabel, act(this::paste), !state.isProcessingSignedPsbt, composer);
            if (!usesNfc && state.reviewAcknowledged) {
                ScreenFrame.button("Load " + resultLabel + " file", act(() -> pick(files, new ImportDescriptor(
                        BackupAction.HARDWARE_PSBT_IMPORT, new FileUriContent(), CollectionUtils.listOf("*/*")))),
                        !state.isProcessingSignedPsbt, composer);
            }
        }
        if (state.txid != null) {
            // 3. Broadcast: the transaction's id, and Done back.
            ScreenFrame.text("Sent: " + state.txid, composer);
            ScreenFrame.button(goBack, new SignerScreenContent2(9), composer);
        } else if (state.signedPsbtBase64 != null || state.hasCollectedSignature) {
            ScreenFrame.text(state.readyToBroadcast ? "The transaction is fully signed." : "Signature added; more signatures are needed.", composer);
            if (state.signingMessage != null) {
                ScreenFrame.text(state.signingMessage, composer);
            }
            if (state.readyToBroadcast && !state.isBroadcasting) {
                ScreenFrame.button(new TaskRunner(27, model, walletId), new SignerScreenContent2(3), composer);
            }
            ScreenFrame.button("Finish", act(() -> resultDialogVisible.setValue(Boolean.TRUE)), true, composer);
        }
        ScreenFrame.button("Back", goBack, true, composer);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * The transaction's review to approve before the PSBT leaves by card or file (its outputs and
     * fee, a high fee accepted); true once it is approved.
     */
    private boolean review(UiState8 state, Composer composer) {
        TransactionDraft review = state.transactionReview;
        if (state.isReviewLoading) {
            ScreenFrame.text("Verifying transaction outputs and fee…", composer);
            return false;
        }
        if (review != null && !state.reviewAcknowledged) {
            ScreenFrame.text("Review: " + review.getAmount() + " sats leave the wallet, fee " + review.fee + " sats ("
                    + Math.round(review.feeRate) + " sat/vB), transaction " + review.txid, composer);
            boolean highFee = state.requiresHighFeeConfirmation && !state.highFeeAcknowledged;
            if (highFee) {
                ScreenFrame.errorText("The fee is unusually high.", composer);
                ScreenFrame.button("Accept the high fee", act(model::acknowledgeHighFee), true, composer);
            }
            ScreenFrame.button("Approve transaction", act(model::acknowledgeReview), !highFee, composer);
        }
        return state.reviewAcknowledged;
    }

    /**
     * The TAPSIGNER exchange: the transaction's review first, then the first commit's signing card
     * (NfcSigningScreen: the PIN and the tap).
     */
    private void nfcSection(UiState8 state, Composer composer) {
        if (adapter == null) {
            ScreenFrame.errorText("This phone has no NFC.", composer);
            return;
        }
        if (review(state, composer)) {
            new NfcSigningScreen(hasSecret, adapter, hideKeyboard, model, walletId, lastScan, clearSecret,
                    (MutableState2) statusText, (MutableState2) pendingError, (MutableState2) uiState,
                    (MutableState2) pendingTag, (MutableState2) secretState).invoke(null, composer, 0);
            Object hint = pendingTag.getValue();
            if (hint != null) {
                ScreenFrame.text(String.valueOf(hint), composer);
            }
            Object error = pendingError.getValue();
            if (error != null) {
                ScreenFrame.errorText(String.valueOf(error), composer);
            }
        }
    }

    /** Copies psbt to the clipboard. */
    private void copy(String psbt) {
        ClipboardUtils.copyToClipboard(context, sourceLabel, psbt);
        notice.setValue("Copied the " + sourceLabel + ".");
    }

    /** Offers psbt to other apps (e.g. a file manager saving it as fileName). */
    private void share(String psbt) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, psbt)
                .putExtra(Intent.EXTRA_SUBJECT, fileName)
                .putExtra(Intent.EXTRA_TITLE, fileName);
        Intent chooser = Intent.createChooser(send, "Save " + fileName);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Asks the file picker for request (a PSBT file to save or to load). */
    private void pick(BackupRepository files, Object request) {
        if (!files.submit(request)) {
            notice.setValue("Finish the current file selection first");
        }
    }

    /** Takes the signed PSBT from the clipboard and combines it into the pending one. */
    private void paste() {
        hideKeyboard.invoke();
        ClipData clip = new ClipboardHolder(context).getText();
        String pasted = clip == null ? null : clip.text;
        if (pasted == null || pasted.trim().isEmpty()) {
            notice.setValue("The clipboard holds no " + resultLabel + ".");
            return;
        }
        notice.setValue("");
        model.importSigned(walletId, pasted);
    }

    /** The action running body. */
    private static Action act(Runnable body) {
        return () -> {
            body.run();
            return Unit.INSTANCE;
        };
    }
}
