/*
 * Renders the wallet detail screen body as a composable lambda that takes a layout scope, a
 * composer and change flags. While the wallet state reports loading, it emits only a centred
 * progress box. Otherwise it emits a scrolling column of cards, and each card's presence depends
 * on the state's multisig, hasDescriptor, details, statusInfo, descriptorBytes and exportText
 * values and on isLocked. The MutableState2 fields are shared with the code that built this
 * instance; invoke only reads them or wraps them in remembered callbacks. Each optional card sits
 * in its own replace group, with an empty group on the other branch, so group starts and ends must
 * stay paired in the order written.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every captured value is final, so a different value for any of them needs a new instance.
 */
public final class WalletDetailContent implements TriFunction {
    public final MutableState2 state;
    /**
     * Chooses between the card branch (card status, backup and export sections) and the plain
     * branch. It also hides the export text, descriptor bytes and recovery cards and the confirm
     * button, and takes part in choosing the descriptor note.
     */
    public final boolean isLocked;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    /**
     * Passed unchanged into the three card actions; invoke itself neither reads nor sets it.
     */
    public final AtomicBoolean handled;
    public final Context context;
    public final Action onDismiss;
    /**
     * Handed to the header, status, section and export callbacks. A different instance rebuilds
     * each remembered callback that is keyed on it.
     */
    public final ExtendedKeyViewModel controller;
    public final Action onExport;
    public final MutableState2 isLoading;
    public final MutableState2 progress;
    public final MutableState2 errorCode;
    public final MutableState2 errorMessage;
    public final MutableState2 walletDetails;
    public final MutableState2 descriptorInfo;
    public final MutableState2 descriptorText;
    public final MutableState2 titleText;
    public final MutableState2 isExporting;
    public final MutableState2 exportPath;
    public final MutableState2 fileName;
    public final MutableState2 mimeType;
    public final MutableState2 exportUri;
    public final MutableState2 showQr;
    public final MutableState2 isEnabled;
    /**
     * A state holder rather than a callable; it is captured by the retry callback and the
     * export-text card.
     */
    public final MutableState2 onRetry;
    public final MutableState2 cardInfo;
    public final BackupRepository navigator;
    /**
     * Passed only to the SectionContent card that follows the optional cards.
     */
    public final String title;
    public final MutableState2 copyText;
    public final Action onClose;
    public final Action onConfirm;

    /**
     * Stores every argument as given, without copying and without null checks.
     */
    public WalletDetailContent(MutableState2 state, boolean isLocked, Activity activity, NfcAdapter nfcAdapter, AtomicBoolean handled, Context context, Action onDismiss, ExtendedKeyViewModel controller, Action onExport, MutableState2 isLoading, MutableState2 progress, MutableState2 errorCode, MutableState2 errorMessage, MutableState2 walletDetails, MutableState2 descriptorInfo, MutableState2 descriptorText, MutableState2 titleText, MutableState2 isExporting, MutableState2 exportPath, MutableState2 fileName, MutableState2 mimeType, MutableState2 exportUri, MutableState2 showQr, MutableState2 isEnabled, MutableState2 onRetry, MutableState2 cardInfo, BackupRepository navigator, String title, MutableState2 copyText, Action onClose, Action onConfirm) {
        this.state = state;
        this.isLocked = isLocked;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.handled = handled;
        this.context = context;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.onExport = onExport;
        this.isLoading = isLoading;
        this.progress = progress;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.walletDetails = walletDetails;
        this.descriptorInfo = descriptorInfo;
        this.descriptorText = descriptorText;
        this.titleText = titleText;
        this.isExporting = isExporting;
        this.exportPath = exportPath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.exportUri = exportUri;
        this.showQr = showQr;
        this.isEnabled = isEnabled;
        this.onRetry = onRetry;
        this.cardInfo = cardInfo;
        this.navigator = navigator;
        this.title = title;
        this.copyText = copyText;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }

    /**
     * Returns Unit after emitting UI. scopeArg must be a ComposeScopeBase, composerArg a Composer
     * and changedArg an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException here if the scope is null, before the scope is
        // used for alignment.
        scope.getClass();
        // When neither scope bit (2 or 4) is set yet, the composer decides: 4 if the scope changed
        // since the last run, 2 if not. Example: changed 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body may be skipped only when bit 1 is clear and changed & 19 equals 18. Example:
        // changed 2 gives 2 & 19 = 2, so the body runs; changed 18 gives 18, so the composer is
        // allowed to skip.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            MutableState2 state = this.state;
            // While loading is true, the spinner replaces the whole screen and none of the card
            // logic below runs.
            if (((WalletState) state.getValue()).loading) {
                composer.startReplaceGroup(2012942821);
                Modifier boxModifier = Modifiers.align(Modifiers.FILL_MAX_SIZE, scope);
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(WindowBoundsMode.CENTER_ALIGN, false);
                // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves
                // before it is stored on the node.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext locals = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize(composer, boxModifier);
                ComposeAccessors.INSTANCE.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                // On first composition createNode builds the layout node, and later passes reuse
                // it through useNode. The setters then push measure policy, locals, key hash and
                // modifier onto it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The box policy comes from CENTER_ALIGN, so its single progress child is centred.
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                NodeUpdater.apply(composer, NodeSetters.reconcile);
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // The first end(true) closes the box node opened by startReusableNode and the
                // second closes the replace group; swapping them would unbalance the composer.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2014024628);
                // Built from the inside out: fill and align in the scope, then window-inset
                // padding, then 16 of padding, then scrolling whose state is remembered across
                // recompositions.
                Modifier columnModifier = ColorUtils.scrollable(Modifiers.padding(BlendModes.insetsPadding(Modifiers.align(Modifiers.FILL_MAX_SIZE, scope)), 16.0F), ColorUtils.rememberScroll(composer), true);
                // Children are spaced 16 apart and centred horizontally.
                Arrangements arrangement = Arrangements.spacedBy(16.0F);
                HorizontalAlignment horizontalCenter = WindowBoundsMode.CENTER_BIAS;
                ImagePainter columnPolicy = ColumnLayouts.columnPolicy(arrangement, horizontalCenter, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext locals = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
                ComposeAccessors.INSTANCE.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setters are held in locals because the nested button column further down
                // reuses them, together with nodeFactory.
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                NodeUpdater.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, keyHashValue);
                NodeSetter keyHashHook = NodeSetters.reconcile;
                NodeUpdater.apply(composer, keyHashHook);
                NodeSetter setModifier = NodeSetters.setModifier;
                NodeUpdater.set(setModifier, composer, materialized);
                Modifier fullWidth = Modifiers.FILL_MAX_WIDTH;
                ExtendedKeyViewModel controller = this.controller;
                boolean isLocked = this.isLocked;
                // The header card is always shown in this branch; it gets state, controller and
                // isLocked through HeaderLambda.
                CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(1694926535, new HeaderLambda(state, controller, isLocked), composer), composer, 196614, 30);
                WalletStatus status = ((WalletState) state.getValue()).statusInfo;
                EmptyMarker empty = EmptyMarker.INSTANCE;
                // A null statusInfo emits an empty group, so the status section is left out
                // without shifting later slots.
                if (status == null) {
                    composer.startReplaceGroup(1464250021);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1464250022);
                    MutableState2 isLoading = this.isLoading;
                    boolean loadingValue = (Boolean) isLoading.getValue();
                    // rememberedValue takes no key and returns EmptyMarker.INSTANCE for a slot
                    // never filled. Slots are therefore matched by call order, and these reads
                    // must run in the same sequence on every pass through this branch.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        // The holders in this group, except the status callback, are keyed on
                        // nothing. They are built once per slot and keep the state objects
                        // captured at that time.
                        toggle = new StateToggle(isLoading, 14);
                        composer.updateRememberedValue(toggle);
                    }
                    Action toggleAction = (Action) toggle;
                    MutableState2 progress = this.progress;
                    Integer progressValue = (Integer) progress.getValue();
                    Object progressSetter = composer.rememberedValue();
                    if (progressSetter == empty) {
                        progressSetter = new StateSetter(progress, 2);
                        composer.updateRememberedValue(progressSetter);
                    }
                    ActionFunction2 onProgress = (ActionFunction2) progressSetter;
                    Object errorSetter = composer.rememberedValue();
                    if (errorSetter == empty) {
                        // errorCode and errorMessage here are this instance's fields, and one
                        // callback captures both.
                        errorSetter = new PairStateSetter(errorCode, errorMessage, 6);
                        composer.updateRememberedValue(errorSetter);
                    }
                    ActionFunction2 onError = (ActionFunction2) errorSetter;
                    // A different controller instance rebuilds the status callback; otherwise the
                    // stored one is reused.
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object statusCallback = composer.rememberedValue();
                    if (controllerChanged || statusCallback == empty) {
                        statusCallback = new ComposeLambda2(controller, 0);
                        composer.updateRememberedValue(statusCallback);
                    }
                    // Receives the current loading and progress values together with the callbacks
                    // that capture those same states.
                    WalletStatusRow.statusSection(status, loadingValue, toggleAction, progressValue, onProgress, onError, (Function2) statusCallback, ((WalletState) state.getValue()).actionInProgress, composer, 221568);
                    composer.end(false);
                }
                Action onDismiss = this.onDismiss;
                MutableState2 titleText = this.titleText;
                MutableState2 isEnabled = this.isEnabled;
                MutableState2 onRetry = this.onRetry;
                // Card branch: the card status, backup status, descriptor text, title, exporting
                // flag and path are read now, as values for the section. The callbacks capture the
                // state holders themselves instead.
                if (isLocked) {
                    composer.startReplaceGroup(1465223546);
                    MutableState2 walletDetails = this.walletDetails;
                    CardStatus cardStatus = (CardStatus) walletDetails.getValue();
                    MutableState2 descriptorInfo = this.descriptorInfo;
                    BackupStatus backupStatus = (BackupStatus) descriptorInfo.getValue();
                    MutableState2 descriptorText = this.descriptorText;
                    String descriptorValue = (String) descriptorText.getValue();
                    String titleValue = (String) titleText.getValue();
                    MutableState2 isExporting = this.isExporting;
                    boolean exporting = (Boolean) isExporting.getValue();
                    MutableState2 exportPath = this.exportPath;
                    String pathValue = (String) exportPath.getValue();
                    Object pathSetter = composer.rememberedValue();
                    if (pathSetter == empty) {
                        pathSetter = new StateSetter(exportPath, 3);
                        composer.updateRememberedValue(pathSetter);
                    }
                    ActionFunction2 onPathChange = (ActionFunction2) pathSetter;
                    Activity activity = this.activity;
                    NfcAdapter nfcAdapter = this.nfcAdapter;
                    AtomicBoolean handled = this.handled;
                    Context context = this.context;
                    MutableState2 fileName = this.fileName;
                    MutableState2 mimeType = this.mimeType;
                    MutableState2 exportUri = this.exportUri;
                    // Each of the three card actions is rebuilt when activity, adapter, handled
                    // flag, lock flag, state or context changes.
                    boolean firstChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter) | composer.changedInstance(handled) | composer.changedBoolean(isLocked) | composer.changed(state) | composer.changedInstance(context);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        // The two CardAction instances share all captures and differ only in the
                        // trailing 0 or 1.
                        firstAction = new CardAction(activity, nfcAdapter, titleText, exportPath, fileName, mimeType, isExporting, handled, context, walletDetails, descriptorText, isLocked, exportUri, state, descriptorInfo, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    Action onFirstAction = (Action) firstAction;
                    boolean secondChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter) | composer.changedInstance(handled) | composer.changedBoolean(isLocked) | composer.changed(state) | composer.changedInstance(context);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new CardAction(activity, nfcAdapter, titleText, exportPath, fileName, mimeType, isExporting, handled, context, walletDetails, descriptorText, isLocked, exportUri, state, descriptorInfo, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    Action onSecondAction = (Action) secondAction;
                    boolean scanChanged = composer.changedInstance(activity) | composer.changedInstance(nfcAdapter) | composer.changedInstance(handled) | composer.changedBoolean(isLocked) | composer.changed(state) | composer.changedInstance(context);
                    Object scanAction = composer.rememberedValue();
                    if (scanChanged || scanAction == empty) {
                        // The scan action also captures showQr, which neither CardAction receives.
                        scanAction = new CardScanAction(exportPath, exportUri, titleText, activity, nfcAdapter, fileName, mimeType, isExporting, handled, context, walletDetails, descriptorText, isLocked, state, descriptorInfo, showQr);
                        composer.updateRememberedValue(scanAction);
                    }
                    WalletStatusRow.tapsignerSection(cardStatus, backupStatus, descriptorValue, titleValue, exporting, pathValue, onPathChange, onFirstAction, onSecondAction, (Action) scanAction, composer, 1572864);
                    WalletState current = (WalletState) state.getValue();
                    boolean enabled = (Boolean) isEnabled.getValue();
                    boolean inProgress = ((WalletState) state.getValue()).actionInProgress;
                    // The enable and retry callbacks are keyed only on onDismiss; they wrap
                    // isEnabled and onRetry respectively.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object enableCallback = composer.rememberedValue();
                    if (dismissChanged || enableCallback == empty) {
                        enableCallback = new StateCallback(11, onDismiss, isEnabled);
                        composer.updateRememberedValue(enableCallback);
                    }
                    Action onEnable = (Action) enableCallback;
                    boolean viewModelChanged = composer.changedInstance(controller) | composer.changed(state);
                    Object viewModelCallback = composer.rememberedValue();
                    if (viewModelChanged || viewModelCallback == empty) {
                        // Keyed on both the controller instance and state, so replacing either one
                        // rebuilds the action.
                        viewModelCallback = new ViewModelAction(controller, state, 3);
                        composer.updateRememberedValue(viewModelCallback);
                    }
                    Action onViewModelAction = (Action) viewModelCallback;
                    boolean retryChanged = composer.changed(onDismiss);
                    Object retryCallback = composer.rememberedValue();
                    if (retryChanged || retryCallback == empty) {
                        retryCallback = new StateCallback(14, onDismiss, onRetry);
                        composer.updateRememberedValue(retryCallback);
                    }
                    WalletStatusRow.exportSection(current, enabled, inProgress, onEnable, onViewModelAction, (Action) retryCallback, composer, 8);
                    composer.end(false);
                } else {
                    // Plain branch: each card has its own replace group with an empty alternative,
                    // so the slot layout has the same shape whether a card shows or not.
                    composer.startReplaceGroup(1467492126);
                    // The details card needs non-null details and a non-multisig wallet.
                    if (((WalletState) state.getValue()).details != null && !((WalletState) state.getValue()).multisig) {
                        composer.startReplaceGroup(1467588846);
                        CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(1923445446, new StateCardContent(state, 4), composer), composer, 196614, 30);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1471616397);
                        composer.end(false);
                    }
                    // The descriptor card shows only for a non-multisig wallet that has a
                    // descriptor; it also receives cardInfo and controller.
                    if (((WalletState) state.getValue()).hasDescriptor && !((WalletState) state.getValue()).multisig) {
                        composer.startReplaceGroup(463121298);
                        CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(1653539645, new WalletCardContent(state, cardInfo, controller, 12), composer), composer, 196614, 30);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1475084429);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                // Emitted in both branches, after the optional cards.
                CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(-447633154, new SectionContent(onDismiss, navigator, title, controller, titleText), composer), composer, 196614, 30);
                // length() is called on exportText, so it must be non-null. The card shows only
                // when the text is non-empty and the wallet is not locked.
                if (((WalletState) state.getValue()).exportText.length() > 0 && !isLocked) {
                    composer.startReplaceGroup(1477250647);
                    CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(-554333031, new SectionContent(state, isEnabled, onDismiss, controller, onRetry), composer), composer, 196614, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1479116909);
                    composer.end(false);
                }
                // Needs a non-multisig, unlocked wallet; the nested group then handles a null
                // descriptorBytes by emitting nothing.
                if (!((WalletState) state.getValue()).multisig && !isLocked) {
                    composer.startReplaceGroup(463360525);
                    byte[] descriptorBytes = ((WalletState) state.getValue()).descriptorBytes;
                    if (descriptorBytes == null) {
                        composer.startReplaceGroup(1479274388);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1479274389);
                        CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(-8861786, new BytesContent(23, descriptorBytes, state), composer), composer, 196614, 30);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1480158509);
                    composer.end(false);
                }
                // For a non-multisig wallet this static card shows exactly when the descriptor
                // card above does not.
                if (!((WalletState) state.getValue()).hasDescriptor && !((WalletState) state.getValue()).multisig) {
                    composer.startReplaceGroup(1480316144);
                    CoroutineLaunch.card(fullWidth, null, null, null, null, WalletStatusRow.infoCardContent, composer, 196614, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1481205069);
                    composer.end(false);
                }
                // Same test as the descriptor card, plus not locked; the recovery card receives
                // copyText.
                if (((WalletState) state.getValue()).hasDescriptor && !((WalletState) state.getValue()).multisig && !isLocked) {
                    composer.startReplaceGroup(1481345189);
                    CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(-2087369508, new WalletRecoveryContent(copyText, state, 1), composer), composer, 196614, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1483013485);
                    composer.end(false);
                }
                // A card holding onDismiss and onClose, emitted on every non-loading pass.
                CoroutineLaunch.card(fullWidth, null, null, null, null, ButtonRow.composableLambda(-958645313, new ActionPairContent(onDismiss, onClose, 0), composer), composer, 196614, 30);
                // Column holding the action buttons below the cards
                ImagePainter buttonPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(8.0F), horizontalCenter, composer, 6);
                // The nested column repeats the outer column's node steps with spacing 8 and an
                // empty modifier, reusing nodeFactory and the setters saved earlier.
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext buttonLocals = composer.currentCompositionLocalMap();
                ComposeDefaults emptyModifier = ComposeDefaults.INSTANCE;
                Modifier buttonModifier = ModifierFactory.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
                NodeUpdater.set(setLocals, composer, buttonLocals);
                // Takes the key hash along with the setKeyHash setter and the reconcile hook,
                // which the outer column applied in two separate calls.
                LayoutBlocks.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, keyHashHook);
                NodeUpdater.set(setModifier, composer, buttonModifier);
                // The confirm button exists only when unlocked. Its action wraps onDismiss and
                // onConfirm and is rebuilt when either changes.
                if (!isLocked) {
                    composer.startReplaceGroup(237288876);
                    Action onConfirm = this.onConfirm;
                    boolean confirmChanged = composer.changed(onDismiss) | composer.changed(onConfirm);
                    Object slot = composer.rememberedValue();
                    if (confirmChanged || slot == empty) {
                        slot = new TwoStepAction(onDismiss, onConfirm, 14);
                        composer.updateRememberedValue(slot);
                    }
                    ButtonRow.button((Action) slot, fullWidth, false, null, null, null, null, null, WalletStatusRow.primaryButtonContent, composer, 805306416, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(237606967);
                    composer.end(false);
                }
                LongStateValue stateRef;
                // The export button and note appear when the wallet is multisig or has a
                // descriptor. Example: multisig false and hasDescriptor false take the empty group
                // and show neither.
                if (!((WalletState) state.getValue()).multisig && !((WalletState) state.getValue()).hasDescriptor) {
                    composer.startReplaceGroup(239512599);
                    composer.end(false);
                    stateRef = state;
                } else {
                    composer.startReplaceGroup(237797214);
                    boolean exportChanged = composer.changed(onDismiss) | composer.changedInstance(controller);
                    Object slot = composer.rememberedValue();
                    if (exportChanged || slot == empty) {
                        slot = new ExportAction(onDismiss, controller, 0);
                        composer.updateRememberedValue(slot);
                    }
                    ButtonRow.outlinedButton((Action) slot, fullWidth, false, null, null, null, null, ButtonRow.composableLambda(-513631217, new DescriptorLabel(isLocked, state, 1), composer), composer, 805306416, 508);
                    // The note is chosen in order: multisig first, then locked, otherwise the
                    // general text. A locked multisig wallet therefore still gets the multisig
                    // note.
                    String note = ((WalletState) state.getValue()).multisig
                            ? "Descriptor backups restore multisig policy and watch-only structure. They do not include seed phrases, passphrases, or private keys."
                            : isLocked
                            ? "Descriptor exports restore the public watch-only wallet in Vaultkeep. They do not replace the encrypted TAPSIGNER card backup."
                            : "Descriptor exports restore watch-only structure. They do not include seed phrases, passphrases, or private keys.";
                    TextStyle style = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).smallBody;
                    long color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText;
                    stateRef = state;
                    // Uses the small body style and the muted colour read from composition locals
                    // just above.
                    TextComposables.Text(note, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(false);
                }
                // Closes the button column node; the danger button and error text below belong to
                // the outer column.
                composer.end(true);
                // The danger button uses the error-colour palette and calls onExport directly. Its
                // condition is the exact negation of the export-button test above, so exactly one
                // of the two appears.
                if (!((WalletState) stateRef.getValue()).hasDescriptor && !((WalletState) stateRef.getValue()).multisig) {
                    composer.startReplaceGroup(1486309064);
                    ButtonStyleDefaults defaults = ButtonStyles.DEFAULT;
                    ButtonPalette palette = ButtonStyles.colorsFor(((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, composer);
                    ComposableContent label = WalletStatusRow.dangerButtonContent;
                    ButtonRow.outlinedButton(onExport, fullWidth, false, null, palette, null, null, label, composer, 805306416, 492);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1486682893);
                    composer.end(false);
                }
                String error = ((WalletState) stateRef.getValue()).errorMessage;
                // The error text is drawn in the error colour whenever errorMessage is non-null,
                // including an empty string.
                if (error == null) {
                    composer.startReplaceGroup(1486743559);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1486743560);
                    TextComposables.Text(error, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.end(false);
                }
                // Adds 16 of height at the very bottom of the column, after the error text.
                Preconditions.spacer(composer, Modifiers.height(emptyModifier, 16.0F));
                // Closes the outer column node and then the replace group opened for the
                // non-loading branch.
                composer.end(true);
                composer.end(false);
            }
        } else {
            // When the flags allow skipping, the previous output of this group is kept and nothing
            // is re-emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
