package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.UninitializedPropertyAccessException;

/** Equality, comparison, lateinit and string helpers; a future that ignores cancellation. */
public final class TapsignerHelpers {

    /** True when both are null or first.equals(second). */
    public static final boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Same as {@link #equalsNullSafe}. */
    public static final boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * A lateinit property read before it was set: throws UninitializedPropertyAccessException
     * with "lateinit property NAME has not been initialized".
     */
    public static final void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Negative, zero or positive as first is less than, equal to or greater than second. */
    public static final int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Its first head characters, "..." and its last tail characters; a text no longer than that
     * result (head + tail + 3 characters) is returned unchanged.
     */
    public static final String shorten(String text, int head, int tail) {
        if (text.length() <= head + tail + 3) {
            return text;
        }
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }

    /**
     * A view of future whose cancellation does not reach future: it completes as future does,
     * but cancelling it only cancels the view. A future already done is returned as is.
     */
    public static final AsyncResult makeNonCancellable(AsyncResult future) {
        if (future.isDone()) {
            return future;
        }
        FutureView view = new FutureView(new java.util.concurrent.CompletableFuture<>());
        future.addListener(() -> view.copyFrom(future), Runnable::run);
        return view;
    }

    /**
     * A future over result (the future made by makeNonCancellable, and BackIcons.getFuture's over
     * its completer's result): done, failed or cancelled as result is.
     */
    static final class FutureView implements AsyncResult {
        private final java.util.concurrent.CompletableFuture<Object> result;

        FutureView(java.util.concurrent.CompletableFuture<Object> result) {
            this.result = result;
        }

        /** Takes the outcome of the completed source (value, failure or cancellation). */
        void copyFrom(AsyncResult source) {
            try {
                result.complete(ComposableDefaults.getUninterruptibly(source));
            } catch (java.util.concurrent.ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (java.util.concurrent.CancellationException e) {
                result.cancel(false);
            } catch (RuntimeException | Error e) {
                result.completeExceptionally(e);
            }
        }

        @Override
        public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
            result.whenComplete((value, failure) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return result.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return result.isCancelled();
        }

        @Override
        public boolean isDone() {
            return result.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return result.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return result.get(timeout, unit);
        }
    }

    /**
     * The user-facing name of a script type given as an extended-key prefix (zpub/vpub native
     * SegWit, ypub/upub nested SegWit, xpub/tpub legacy, Zpub/Vpub multisig) or as a stored type
     * name such as SINGLE_SIG_NATIVE_SEGWIT; anything else, and null, is shown as given ("" for
     * null). "zpub" gives "Native SegWit (BIP84)".
     */
    public static final String descriptorTypeLabel(String scriptType) {
        if (scriptType == null) {
            return "";
        }
        switch (scriptType) {
            case "zpub":
            case "vpub":
            case "SINGLE_SIG_NATIVE_SEGWIT":
                return "Native SegWit (BIP84)";
            case "ypub":
            case "upub":
            case "SINGLE_SIG_NESTED_SEGWIT":
                return "Nested SegWit (BIP49)";
            case "xpub":
            case "tpub":
            case "SINGLE_SIG_LEGACY":
                return "Legacy (BIP44)";
            case "SINGLE_SIG_TAPROOT":
                return "Taproot (BIP86)";
            case "Zpub":
            case "Vpub":
                return "Multisig Native SegWit (BIP48)";
            default:
                return scriptType;
        }
    }

    /**
     * The modifier of a scrollable list in the orientation. Scrolling itself is plain (DESIGN.md):
     * the list's views scroll with the host view, so no element is added and the state, overscroll,
     * fling behaviour and interaction source are not used.
     */
    public static Modifier scrollable(Modifier modifier, ListState state, Orientation2 orientation,
            OverscrollHandler overscroll, boolean enabled, FlingHandler fling, Object interactionSource) {
        return modifier;
    }

    /**
     * One labelled value of a key card: the label, then the value on its own line, in a monospace
     * body style when monospace is true (fingerprints and paths), else in the body style.
     * Restartable on its own: DescriptorCallable composes it again.
     */
    public static void infoRow(String label, String value, boolean monospace, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(-1021880512);
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.labelMedium,
                composer, 0, 0, 131070);
        TextStyle style = monospace ? TextStyle.copy(typography.bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L,
                0L, null, 16777183) : typography.bodyMedium;
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                131070);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DescriptorCallable(label, value, monospace, changed, defaults);
        }
    }

    /** The label of a wallet key card's third button: "Show QR". */
    public static final LazyLayoutKey WALLET_ACTION_CONTENT = label(1309841176, "Show QR");

    /** The label of a keystore card's header text button: "Edit". */
    public static final LazyLayoutKey KEYSTORE_ACTION_CONTENT = label(-1416424599, "Edit");

    /** A composable lambda (row scope, composer, flags), made once, that shows text as a button label. */
    static LazyLayoutKey label(int key, String text) {
        return new LazyLayoutKey(key, (TriFunction) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0,
                        262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * The wallet's info (route wallet_info/{walletId}): Back, the wallet's name (Edit name), its
     * public key card (WalletDetailsContent 0: fingerprint, derivation, script type, network, the
     * account public key with Expand, Copy and Show QR) from the stored wallet row that
     * ExtendedKeyViewModel loads, its descriptors, a card wallet's TAPSIGNER card, its labels, then
     * its addresses, seed phrase, backup. viewModel, when null, is the screen's own
     * ExtendedKeyViewModel.
     */
    public static void WalletScreen(String walletId, Action onBack, Action onAddresses, Action onSeedPhrase, Action onBackup, CloseableViewModel viewModel, Composer composer, int changed) {
        ExtendedKeyViewModel model = (ExtendedKeyViewModel) viewModel;
        if (model == null) {
            model = (ExtendedKeyViewModel) ViewModelDefaults.obtain(ExtendedKeyViewModel.class, composer);
        }
        EmptyMarker empty = EmptyMarker.INSTANCE;
        // Loads the wallet once per id (setKey starts KeyUpdateTask); a model already showing it
        // keeps its state.
        boolean idChanged = composer.changed(walletId) | composer.changedInstance(model);
        Object loaded = composer.rememberedValue();
        if (idChanged || loaded == empty) {
            if (!walletId.equals(((WalletState) model.stateFlow.getValue()).walletId)) {
                model.setKey(walletId);
            }
            composer.updateRememberedValue(walletId);
        }
        MutableState2 stateHolder = (MutableState2) UtilHelpers.collectState(model.state, composer);
        Object expandedValue = composer.rememberedValue();
        if (expandedValue == empty) {
            expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedValue);
        }
        MutableState expanded = (MutableState) expandedValue;
        Object showQrValue = composer.rememberedValue();
        if (showQrValue == empty) {
            showQrValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(showQrValue);
        }
        MutableState showQr = (MutableState) showQrValue;
        boolean modelChanged = composer.changedInstance(model);
        Object copyValue = composer.rememberedValue();
        if (modelChanged || copyValue == empty) {
            copyValue = new KeyCheckAction(model, stateHolder, 2);
            composer.updateRememberedValue(copyValue);
        }
        WalletState state = (WalletState) stateHolder.getValue();
        // The name shows in its own row (nameRow).
        ScreenFrame.begin("Wallet info", onBack, null, composer);
        nameRow(model, state, composer);
        if (state.loading) {
            composer.startReplaceGroup(-1592816034);
            ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1592816035);
            composer.end(false);
        }
        // As the wallet card of the first commit's detail body: a descriptor, not multisig.
        if (state.hasDescriptor && !state.multisig) {
            composer.startReplaceGroup(-1592816036);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                    ButtonRow.composableLambda(1653539645, new WalletDetailsContent(state, (Boolean) expanded.getValue(),
                            new StateToggle(expanded, 2), (Action) copyValue, new StateToggle(showQr, 2), state.copied, 0), composer),
                    composer, 196614, 30);
            if ((Boolean) showQr.getValue() && state.publicKey.length() > 0) {
                composer.startReplaceGroup(-1592816037);
                AppLogger.qrImage(state.publicKey, Modifiers.size(ComposeDefaults.INSTANCE, 240.0F), 2, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1592816038);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1592816039);
            composer.end(false);
        }
        String error = state.errorMessage;
        if (error != null) {
            composer.startReplaceGroup(-1592816040);
            TextComposables.Text(error, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1592816041);
            composer.end(false);
        }
        // The first commit's "Copy Descriptors" button: the stored descriptor and change
        // descriptor (exportText, one per line) go to the clipboard as the key card's Copy does.
        boolean copyChanged = composer.changedInstance(model);
        Object copyDescriptors = composer.rememberedValue();
        if (copyChanged || copyDescriptors == empty) {
            ExtendedKeyViewModel owner = model;
            copyDescriptors = (Action) () -> {
                owner.markExported(((WalletState) stateHolder.getValue()).exportText, "Descriptors");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(copyDescriptors);
        }
        if (state.hasDescriptor && state.exportText != null && state.exportText.length() > 0) {
            composer.startReplaceGroup(-1592816042);
            ScreenFrame.text("Descriptors", composer);
            ScreenFrame.text(state.exportText, composer);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            ComposableUtils.button((Action) copyDescriptors, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true,
                    null, null, null, null, null, new OnboardingScreenLambda(22), composer, 0, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1592816043);
            composer.end(false);
        }
        if ("TAPSIGNER".equals(state.deviceType)) {
            composer.startReplaceGroup(-1592816044);
            tapsignerBackup(stateHolder, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1592816045);
            composer.end(false);
        }
        labels(walletId, model, composer);
        ScreenFrame.button("Addresses", onAddresses, composer);
        ScreenFrame.button("Seed phrase", onSeedPhrase, composer);
        ScreenFrame.button("Backup", onBackup, composer);
        ScreenFrame.end(composer);
    }

    /**
     * The wallet's name row of the first commit's detail body (WalletDetailsContent2): "Wallet Name"
     * with the name and Edit name; editing, the name's field with Save (the rename stored,
     * ExtendedKeyViewModel.rename) and Cancel.
     */
    private static void nameRow(ExtendedKeyViewModel model, WalletState state, Composer composer) {
        MutableState draft = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        String editing = (String) draft.getValue();
        composer.startReplaceGroup(editing == null ? -1592816046 : -1592816047);
        if (editing == null) {
            ScreenFrame.text("Wallet Name", composer);
            ScreenFrame.text(state.walletName, composer);
            ScreenFrame.button("Edit name", () -> {
                draft.setValue(((WalletState) model.stateFlow.getValue()).walletName);
                return Unit.INSTANCE;
            }, composer);
        } else {
            ScreenFrame.field(editing, value -> {
                draft.setValue(value);
                return Unit.INSTANCE;
            }, "Wallet name", composer);
            ScreenFrame.button("Save", editing.trim().isEmpty() ? null : () -> {
                model.rename(editing.trim());
                draft.setValue(null);
                return Unit.INSTANCE;
            }, true, composer);
            ScreenFrame.button("Cancel", () -> {
                draft.setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }

    /**
     * The labels section of the first commit's detail body (ComposeScreenLambda 8, pending): Import
     * Labels asks the picker for a file as DispatchTask 17 does (a WalletLabelImport submitted, or
     * why not); once it is picked the view model stores its labels (importLabels). Export Labels
     * (ValueChangeAction 1) asks where to save them; once picked the view model writes them there
     * (exportLabels). What the last one did shows below.
     */
    private static void labels(String walletId, ExtendedKeyViewModel model, Composer composer) {
        Activity activity = new NavigationListener((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).hostActivity;
        BackupRepository files = ((net.tordario.wallet.ui.MainActivity) activity).getPickerBroker().files;
        MutableState error = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        Object picked = UtilHelpers.collectState(files.completed, composer).getValue();
        AnimationDefaults.launchedEffect((Function2) (scope, completion) -> {
            LabelFileImportKt.importLabels(model, files, walletId);
            LabelFileImportKt.exportLabels(model, files, walletId);
            return Unit.INSTANCE;
        }, composer, picked);
        ScreenFrame.text("Labels", composer);
        ScreenFrame.text("Import or export this wallet’s transaction labels using BIP-329 JSONL.", composer);
        ScreenFrame.button(() -> {
            error.setValue(files.submit(new WalletLabelImport(walletId)) ? null : "Finish the current file selection first");
            return Unit.INSTANCE;
        }, SharedContent.CONTENT_A, composer);
        Action export = (Action) ScreenFrame.remember(composer, new ValueChangeAction(() -> {
            error.setValue(files.submit(new LabelExportRequest(walletId)) ? null : "Finish the current file selection first");
            return Unit.INSTANCE;
        }, model, 1));
        ScreenFrame.button(export, SharedContent.CONTENT_B, composer);
        Object message = UtilHelpers.collectState(model.labelsMessage, composer).getValue();
        if (message != null) {
            ScreenFrame.text(String.valueOf(message), composer);
        }
        Object failure = error.getValue();
        if (failure != null) {
            ScreenFrame.errorText(String.valueOf(failure), composer);
        }
    }

    /** The TAPSIGNER wallet card's buttons (TapsignerSetupContent 2). */
    public static final LazyLayoutKey backupButtonLabel = label(-1416424600, "Save encrypted backup");
    public static final LazyLayoutKey receiveButtonLabel = label(-1416424601, "Refresh card status");
    public static final LazyLayoutKey closeButtonLabel = label(-1416424602, "Verify card");

    /**
     * The TAPSIGNER card of a wallet it signs for (wallet_info, device TAPSIGNER), the first
     * commit's wallet card (TapsignerSetupContent 2): the card's status as last read, the last
     * backup's result, the PIN, and three actions. Save encrypted backup asks where to save the
     * backup the first time (TapsignerBackupAction: the NFC session reset, a .aes file named after
     * the wallet); once the file is picked, the PIN, Save encrypted backup again and a tap of the
     * card write the card's backup into it. Refresh card status reads the card's status; Verify
     * card reads the card's master key with the PIN and checks it is the wallet's (its
     * fingerprint).
     */
    private static void tapsignerBackup(MutableState2 walletState, Composer composer) {
        WalletState wallet = (WalletState) walletState.getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Activity activity = new NavigationListener(context).hostActivity;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        BackupRepository files = ((net.tordario.wallet.ui.MainActivity) activity).getPickerBroker().files;
        MutableState pin = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(""));
        MutableState backupFile = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState loading = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(Boolean.FALSE));
        MutableState card = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState status = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState message = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState uid = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState reading = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(Boolean.FALSE));
        MutableState fileName = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState exportName = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(wallet.walletName));
        MutableState error = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState mode = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(NfcMode.Idle));
        MutableState cardStatus = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        MutableState backupStatus = (MutableState) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
        AtomicBoolean handled = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean(false));
        Object picked = UtilHelpers.collectState(files.completed, composer).getValue();
        AnimationDefaults.launchedEffect((Function2) (scope, completion) -> {
            BackupFile file = files.takeResult(BackupAction.TAPSIGNER_BACKUP_EXPORT, BackupOption.INSTANCE);
            if (file != null) {
                backupFile.setValue(Uri.parse(file.uri));
            }
            return Unit.INSTANCE;
        }, composer, picked);
        Uri target = (Uri) backupFile.getValue();
        Action onBackup = () -> {
            if (target == null) {
                new TapsignerBackupAction(loading, card, status, pin, message, uid, reading, fileName, exportName, error, files,
                        activity, adapter, true).invoke();
                return Unit.INSTANCE;
            }
            char[] cvc = takePin(pin);
            AnimationDefaults.startNfcRead(activity, adapter, reading, mode, status, message, error, handled, card, tag -> {
                BackupStatus result;
                try {
                    byte[] backup = backupCard(tag, cvc);
                    try (java.io.OutputStream out = context.getContentResolver().openOutputStream(target, "wt")) {
                        out.write(backup);
                    }
                    result = new BackupStatus(true, "TAPSIGNER backup saved (" + backup.length + " bytes)");
                } catch (Exception e) {
                    result = new BackupStatus(false, "TAPSIGNER backup not saved: " + e.getMessage());
                } finally {
                    java.util.Arrays.fill(cvc, '0');
                }
                BackupStatus shown = result;
                activity.runOnUiThread(() -> {
                    backupStatus.setValue(shown);
                    if (shown.success) {
                        backupFile.setValue(null);
                    }
                });
                return null;
            }, null);
            return Unit.INSTANCE;
        };
        boolean watchOnly = ((WalletState) walletState.getValue()).watchOnly;
        Action onRefresh = new NfcCardReaderAction(activity, adapter, reading, mode, status, error, message, handled, context, cardStatus,
                card, watchOnly, pin, (MutableState) walletState, backupStatus, 0);
        Action onVerify = new NfcCardReaderAction(activity, adapter, reading, mode, status, error, message, handled, context, cardStatus,
                card, watchOnly, pin, (MutableState) walletState, backupStatus, 1);
        // A card tapped while no action waits for it shows its status (the panel's hint says so).
        AtomicBoolean tapping = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean(false));
        NfcTagDispatcher taps = new NfcTagDispatcher(activity, reading, tapping, context, status, pin, pin, activity, adapter, false, pin,
                cardStatus, message, backupStatus, message, error);
        AnimationDefaults.launchedEffect((Function2) (effect, completion) -> ((net.tordario.wallet.ui.MainActivity) activity)
                .nfcTagChannel.events.collect(taps, (kotlin.coroutines.Continuation) completion), composer, "tapsigner-taps");
        Object prompt = status.getValue() != null ? status.getValue() : message.getValue();
        String note = prompt != null ? String.valueOf(prompt)
                : target != null ? "Backup file chosen: enter the PIN, then Save encrypted backup and hold the card to the phone" : null;
        Object failure = error.getValue();
        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, new TapsignerSetupContent((CardStatus) cardStatus.getValue(),
                (BackupStatus) backupStatus.getValue(), (String) pin.getValue(), value -> {
                    pin.setValue(value);
                    return Unit.INSTANCE;
                }, Boolean.TRUE.equals(reading.getValue()), () -> Unit.INSTANCE, onBackup, onRefresh, onVerify, note,
                failure == null ? null : String.valueOf(failure)), composer, 0, 0);
    }

    /**
     * A TAPSIGNER wallet card's command (NfcCardReaderAction), read from the card in reader mode
     * (AnimationDefaults.startNfcRead: reading, mode, status, error and handled are its states,
     * card the tag read): REFRESH_STATUS puts the card's status (a CardStatus, read now) in
     * cardState; VERIFY_CARD reads the card's master key with the PIN typed (pinState, emptied)
     * and checks its fingerprint is the one of the wallet in walletState, the outcome in
     * messageState or errorState. watchOnly (the card section shows for a wallet whose keys are on
     * the card) and the backup's result (backupState) are the card section's, not the command's.
     */
    public static void runCardCommand(Activity activity, NfcAdapter adapter, MutableState reading, MutableState mode,
            MutableState status, MutableState error, MutableState messageState, AtomicBoolean handled, Context context,
            MutableState cardState, MutableState card, boolean watchOnly, MutableState pinState, MutableState walletState,
            MutableState backupState, CardCommand command) {
        if (command == CardCommand.REFRESH_STATUS) {
            AnimationDefaults.startNfcRead(activity, adapter, reading, mode, status, messageState, error, handled, card, tag -> {
                CoinkiteTapCardStatus read = CardReader.readStatus(tag);
                if (!read.isTapsigner) {
                    throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
                }
                CardStatus shown = new CardStatus(read, java.text.DateFormat.getDateTimeInstance().format(new java.util.Date()));
                activity.runOnUiThread(() -> cardState.setValue(shown));
                return null;
            }, null);
            return;
        }
        WalletState wallet = (WalletState) walletState.getValue();
        char[] cvc = takePin(pinState);
        boolean testnet = !"mainnet".equals(wallet.network);
        AnimationDefaults.startNfcRead(activity, adapter, reading, mode, status, messageState, error, handled, card, tag -> {
            try {
                String fingerprint = SetupUtils.buildCosigner(tag, cvc, testnet, false, false).keyInfo.substring(1, 9);
                if (!fingerprint.equalsIgnoreCase(wallet.masterFingerprint)) {
                    throw new IllegalStateException("This TAPSIGNER's key (fingerprint " + fingerprint
                            + ") is not this wallet's (" + wallet.masterFingerprint + ")");
                }
                return "Verified: this TAPSIGNER holds the wallet's key (fingerprint " + fingerprint + ")";
            } finally {
                java.util.Arrays.fill(cvc, '0');
            }
        }, null);
    }

    /**
     * A TAPSIGNER tapped on a wallet's card section while no card action waits for it
     * (NfcTagDispatcher): one tap at a time (inProgress), its status read into cardStatus (a
     * CardStatus), a failure shown in errorState. The PIN, verification, backup, message and reader
     * states are the section's for its other actions; this tap leaves them as they are.
     */
    public static void runNfcAction(AtomicBoolean inProgress, Context context, MutableState2 statusMessage, MutableState2 pinEntry,
            MutableState2 pinConfirm, Activity mainActivity, NfcAdapter nfcAdapter, boolean readerEnabled, MutableState2 enabledState,
            MutableState2 pinState, MutableState2 cardStatus, MutableState2 verifyState, MutableState2 backupState,
            MutableState2 infoState, MutableState2 errorState, Tag tag, Activity activity, Object unused, Object unused2) {
        if (!inProgress.compareAndSet(false, true)) {
            return;
        }
        try {
            CoinkiteTapCardStatus read = CardReader.readStatus(tag);
            if (!read.isTapsigner) {
                throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
            }
            CardStatus shown = new CardStatus(read, java.text.DateFormat.getDateTimeInstance().format(new java.util.Date()));
            activity.runOnUiThread(() -> {
                cardStatus.setValue(shown);
                errorState.setValue(null);
            });
        } catch (RuntimeException e) {
            activity.runOnUiThread(() -> errorState.setValue("NFC read failed: " + e.getMessage()));
        } finally {
            inProgress.set(false);
        }
    }

    /** The PIN typed (as the card's CVC), the field emptied. */
    private static char[] takePin(MutableState pin) {
        char[] cvc = ((String) pin.getValue()).toCharArray();
        pin.setValue("");
        return cvc;
    }

    /** The TAPSIGNER's encrypted backup, read with the PIN (cvc) from the card on tag. */
    static byte[] backupCard(Tag tag, char[] cvc) throws java.io.IOException {
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            if (!Boolean.TRUE.equals(session.status.get("tapsigner"))) {
                throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
            }
            return TapProtocol.getBytesField(session.sendAuth("backup", cvc), "data");
        }
    }
}
