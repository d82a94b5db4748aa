/*
 * Draws the signing screen for a partially signed Bitcoin transaction as one padded, vertically
 * scrolling column, or skips drawing when the change flags show nothing to redo. The body reads a
 * PsbtSigningState from the sshPin holder and a SignerType from the sshCommand holder, then takes
 * one of these paths: a blocking notice, a loading card, an unavailable card, the review path, or
 * the signing path. The review path shows the summary and an acknowledge button. The signing path
 * shows a start button, then either a broadcast card once a finalized transaction exists, or
 * signer instructions with QR, NFC and file transfer cards. Holders and plain constructor values
 * are handed on to the content objects that render each card, and button callbacks bound to the
 * view model are kept in the composer's remembered values between passes. Each group or node
 * opened on a path is closed once on that path, so opens and closes must stay in step whenever a
 * branch is edited.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Renders the PSBT signing screen as a single padded, scrolling column. Plain values are fixed
 * when the instance is built; the MutableStateHolder fields are read again on each invoke, so
 * state changes show on the next pass.
 */
public final class PsbtSignScreen implements TriFunction {
    /**
     * Read into back on each executed pass and passed as the action of four buttons: the blocked
     * back button, the review cancel button, the done button under the broadcast card and the
     * final back button. The loading and unavailable paths draw no button that uses it.
     */
    public final Action requireAuthentication;
    /**
     * Fixed at construction, unlike the holder fields, so a new value needs a new instance before
     * a pass can see it. It is read only on the path where the review has been acknowledged.
     */
    public final boolean helpText;
    /**
     * Bound into the remembered acknowledgeHighFee, acknowledgeReview and start-signing callbacks,
     * and passed to the broadcast, NFC sign and file cards. A different instance between passes
     * makes changedInstance report true, so each remembered callback reached on that pass is
     * rebuilt against the new view model.
     */
    public final PsbtSigningViewModel sshViewModel;
    /**
     * Read only once the review is acknowledged and no broadcast card is shown. When true, it
     * inserts the summary recheck, a fixed instruction card and two NFC cards after the per-type
     * signer cards.
     */
    public final boolean oneOfFiveMultisig;
    /**
     * When true, the transfer area gains one NFC card, placed after the QR cards when the signer
     * uses QR codes. Its content gets clientUuid, the SignerType holder and the airgapState,
     * usbState and signatureVerificationState holders.
     */
    public final boolean sshScreen;
    /**
     * When true, a file export card and a file import card are added after any NFC card. Both
     * receive the view model, sshPublicKey, clientId, txId and the SignerType holder.
     */
    public final boolean fileHandler;
    /**
     * Holder whose value is cast to PsbtSigningState at every read in invoke; a value of another
     * type throws ClassCastException at the blockingError read, before any card is drawn. The
     * holder itself, not its value, goes to the contents of the blocked notice, broadcast, NFC
     * sign, partial signature and both import cards.
     */
    public final MutableStateHolder sshPin;
    /**
     * Holds the SignerType whose title and subtitle head the progress card, whose ordinal picks
     * the signer step text and whose identity selects the instruction cards. The holder is also
     * passed to several card contents.
     */
    public final MutableStateHolder sshCommand;
    /**
     * Read nowhere in invoke except as a constructor argument of StartSigningAction.
     */
    public final MutableStateHolder isSigned;
    /**
     * Passed unchanged to the broadcast, NFC sign, file export and file import contents; invoke
     * does not read it otherwise.
     */
    public final String txId;
    /**
     * Handed only to the broadcast card content.
     */
    public final boolean useVoucherFlow;
    /**
     * An Android Context handed to the broadcast, file export and file import contents; invoke
     * makes no calls on it.
     */
    public final Context sshPublicKey;
    /**
     * Passed alongside the Context to the same three contents: broadcast, file export and file
     * import.
     */
    public final BackupRepository clientId;
    /**
     * Passed to the broadcast content and the QR import content.
     */
    public final MutableStateHolder onRememberMeToggled;
    /**
     * The Android NfcAdapter given to both NFC cards of the oneOfFiveMultisig branch and to the
     * NFC transfer card. A null adapter is passed on as is, since invoke never dereferences it.
     */
    public final NfcAdapter clientUuid;
    /**
     * Action handed to both NFC contents of the oneOfFiveMultisig branch and to the partial
     * signature content; invoke never runs it.
     */
    public final Action phoneNumberValidationPattern;
    /**
     * One AtomicLong instance is passed to both NFC contents, so an update made through one is
     * visible through the other, since they hold the same object.
     */
    public final AtomicLong amber;
    /**
     * Passed to the same two NFC contents as amber.
     */
    public final Action requireRestartDialog;
    /**
     * This holder and the next three go to both NFC contents, but at different argument positions
     * in each constructor. A change to either constructor's parameter order must be checked
     * against both calls.
     */
    public final MutableStateHolder detectedDevice;
    public final MutableStateHolder userManager;
    public final MutableStateHolder importState;
    public final MutableStateHolder exportState;
    /**
     * Used only by the partial signature card content.
     */
    public final MutableStateHolder validationState;
    /**
     * This value and the next four are read only by the QR export card content, which is built
     * only when the signer type reports usesQrCodes().
     */
    public final String signerHelpText;
    public final boolean hotWalletIsFull;
    public final List signerDescription;
    public final MutableStateHolder signatureId;
    public final ScreenNavigation iBankIBANValidationPattern;
    /**
     * Read only on the transfer path, where it is copied into label.
     */
    public final String tapsignerLabel;
    /**
     * Together with the next two holders, passed only to the NFC transfer content drawn when
     * sshScreen is true.
     */
    public final MutableStateHolder airgapState;
    public final MutableStateHolder usbState;
    public final MutableStateHolder signatureVerificationState;
    /**
     * Passed only to the file export content.
     */
    public final String requestState;

    /**
     * Stores every argument as given, with no checks.
     */
    public PsbtSignScreen(Action requireAuthentication, boolean helpText, PsbtSigningViewModel sshViewModel,
            boolean oneOfFiveMultisig, boolean sshScreen, boolean fileHandler, MutableStateHolder sshPin,
            MutableStateHolder sshCommand, MutableStateHolder isSigned, String txId, boolean useVoucherFlow,
            Context sshPublicKey, BackupRepository clientId, MutableStateHolder onRememberMeToggled,
            NfcAdapter clientUuid, Action phoneNumberValidationPattern, AtomicLong amber, Action requireRestartDialog,
            MutableStateHolder detectedDevice, MutableStateHolder userManager, MutableStateHolder importState,
            MutableStateHolder exportState, MutableStateHolder validationState, String signerHelpText,
            boolean hotWalletIsFull, List signerDescription, MutableStateHolder signatureId,
            ScreenNavigation iBankIBANValidationPattern, String tapsignerLabel, MutableStateHolder airgapState,
            MutableStateHolder usbState, MutableStateHolder signatureVerificationState, String requestState) {
        this.requireAuthentication = requireAuthentication;
        this.helpText = helpText;
        this.sshViewModel = sshViewModel;
        this.oneOfFiveMultisig = oneOfFiveMultisig;
        this.sshScreen = sshScreen;
        this.fileHandler = fileHandler;
        this.sshPin = sshPin;
        this.sshCommand = sshCommand;
        this.isSigned = isSigned;
        this.txId = txId;
        this.useVoucherFlow = useVoucherFlow;
        this.sshPublicKey = sshPublicKey;
        this.clientId = clientId;
        this.onRememberMeToggled = onRememberMeToggled;
        this.clientUuid = clientUuid;
        this.phoneNumberValidationPattern = phoneNumberValidationPattern;
        this.amber = amber;
        this.requireRestartDialog = requireRestartDialog;
        this.detectedDevice = detectedDevice;
        this.userManager = userManager;
        this.importState = importState;
        this.exportState = exportState;
        this.validationState = validationState;
        this.signerHelpText = signerHelpText;
        this.hotWalletIsFull = hotWalletIsFull;
        this.signerDescription = signerDescription;
        this.signatureId = signatureId;
        this.iBankIBANValidationPattern = iBankIBANValidationPattern;
        this.tapsignerLabel = tapsignerLabel;
        this.airgapState = airgapState;
        this.usbState = usbState;
        this.signatureVerificationState = signatureVerificationState;
        this.requestState = requestState;
    }

    /**
     * Draws the screen into the given scope. The arguments are cast to ComposeScopeBase, Composer and
     * Integer, so a wrong type throws ClassCastException and a null changedArg throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
        Composer composer = (Composer) composerArg;
        // Only bits 0, 1, 2 and 4 of changed are tested below; this method ignores the other bits.
        int changed = (Integer) changedArg;
        // If the caller set neither bit of mask 6 for the scope, the composer is asked directly. A
        // result of 4 marks the scope as changed and 2 as unchanged, so the skip test below can
        // rely on those bits.
        if ((changed & 6) == 0) {
            // For example, changed = 0x11 with the composer reporting no change becomes 0x13,
            // which still runs the body because bit 0 is set. changed = 0 with a reported change
            // becomes 4, which also runs it.
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 (0x10 | 0x02), which means the scope was
        // reported unchanged and bit 0 is clear. For example, changed = 0x12 goes to
        // skipToGroupEnd and keeps the previous output, while 0x14 or 0x13 runs the body again.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Built from the inside out: FILL_MAX_SIZE is scoped to the caller's scope, padded by
            // 16, wrapped for vertical scrolling with the state from rememberScrollState, and
            // finally passed through applyInsets.
            Modifier columnModifier = ModifierInsets.applyInsets(ScrollModifiers.verticalScroll(
                    LayoutModifiers.padding(LayoutModifiers.applyScope(Modifiers.FILL_MAX_SIZE, scope), 16.0F),
                    ScrollModifiers.rememberScrollState(composer), true));
            // Children are stacked from the top, with the start bias for their horizontal
            // placement.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(UiConstants.verticalTop, WindowBoundsMode.START_BIAS,
                    composer, 0);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
            // example, 0x100000001L folds to 0. It is read before the node starts, as are the
            // locals and the materialized modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = LayoutModifiers.materialize(composer, columnModifier);
            NodeFactory nodeFactory = NodeSetters.constructor;
            // The node is created only on first insertion and reused on later passes. The setters
            // below must come after this so that the policy, locals, key hash and modifier apply
            // to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocals;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, keyHashValue);
            // reconcile is run through runUpdater right after the key hash is set, with no value
            // of its own. The row below does the same pair through ComposeHelpers.setKeyHash.
            NodeSetter applyKeyHash = NodeSetters.reconcile;
            NodeUpdates.runUpdater(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            // The modifier is set last, after the policy, locals and key hash, on both the column
            // and the row.
            NodeUpdates.set(setModifier, composer, materializedModifier);
            // This group is opened once here but closed inside each branch below. The blocked,
            // loading and unavailable branches each end with a second endGroup, and the review and
            // signing paths close it after their own group. Every path must close it exactly once,
            // or the group structure goes out of balance.
            composer.startReplaceGroup(-696743475);
            // Every state read below calls getValue() on this holder at its point of use; no
            // single snapshot of the state is taken for the whole pass.
            MutableStateHolder signingState = sshPin;
            // The order of precedence is blockingError, then loading, then unavailable, then the
            // review and signing states. Each earlier condition hides everything after it.
            String blockingError = ((PsbtSigningState) signingState.getValue()).blockingError;
            // requireAuthentication is the action for every back, cancel and done button on this
            // screen.
            Action back = this.requireAuthentication;
            // The modifier local holds ComposeDefaults.INSTANCE. It is the base passed to every
            // height, width and size call and to the row's materialize.
            ComposeDefaults modifier = ComposeDefaults.INSTANCE;
            // While blocked, only the notice card and a back button appear, so signing can't be
            // started from this state.
            if (blockingError != null) {
                // The notice card's text comes from StateTextContent over the holder, not from the
                // blockingError local, which is only tested for null. The card uses the tertiary
                // color from LocalAppColors.
                composer.startReplaceGroup(-698154844);
                CardPalette noticePalette = CardStyles.colors(
                        ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).tertiary, composer, 24576);
                Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                CoroutineLaunch.card(fillWidth, null, noticePalette, null, null,
                        ComposeWidgets.rememberLambda(429890164, new StateTextContent(signingState, 10), composer),
                        composer, 196614, 26);
                HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                ComposableUtils.button(back, fillWidth, false, null, null, null, null, null,
                        UiConstants.blockedBackLabel, composer, 805306416, 508);
                composer.end(false);
                composer.end(false);
            } else {
                // An empty group is opened and closed at once, so the not-blocked path still
                // leaves a group with its own key, distinct from the blocked one. The same pattern
                // recurs for the not-loading, available and hidden cases below.
                composer.startReplaceGroup(-696527871);
                composer.end(false);
                // Checked only when blockingError is null, so a state that is both blocked and
                // loading shows the blocked notice.
                if (((PsbtSigningState) signingState.getValue()).loading) {
                    composer.startReplaceGroup(-696435553);
                    // The loading card is fixed content, and this path draws no button on this
                    // screen.
                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null, UiConstants.loadingCardContent,
                            composer, 196614, 30);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-695910847);
                    composer.end(false);
                    // Reached only when the state is neither blocked nor loading; the negation
                    // sends an unavailable state to the fixed card at the end of this chain.
                    if (!((PsbtSigningState) signingState.getValue()).unavailable) {
                        composer.startReplaceGroup(-695324575);
                        composer.end(false);
                        MutableStateHolder signerHolder = this.sshCommand;
                        // Title and subtitle come from two separate getValue() calls. The signer
                        // type is read again for the step text and for each instruction card test.
                        String title = ((SignerType) signerHolder.getValue()).title;
                        String subtitle = ((SignerType) signerHolder.getValue()).subtitle;
                        // Examples: 1 with the policy complete gives "1 signer return; policy
                        // complete". 3 with the policy incomplete gives "3 signer returns; more
                        // may be required". 0 with the policy incomplete gives "Waiting for
                        // signer". A complete policy with 0 returns still prints "0 signer
                        // returns; policy complete".
                        int returnCount = ((PsbtSigningState) signingState.getValue()).signerReturnCount;
                        String progressText;
                        if (((PsbtSigningState) signingState.getValue()).policyComplete) {
                            progressText = returnCount + " signer return" + (returnCount == 1 ? "" : "s")
                                    + "; policy complete";
                        } else {
                            // A negative count fails the > 0 test and shows "Waiting for signer".
                            // With a complete policy it is printed as is, for example "-1 signer
                            // returns; policy complete".
                            progressText = returnCount > 0
                                    ? returnCount + " signer return" + (returnCount == 1 ? "" : "s")
                                            + "; more may be required"
                                    : "Waiting for signer";
                        }
                        // These three flags are captured before the progress card is drawn and
                        // become the done marks of the four steps.
                        boolean reviewAcknowledged = ((PsbtSigningState) signingState.getValue()).reviewAcknowledged;
                        boolean signatureReturned = ((PsbtSigningState) signingState.getValue()).signatureReturned;
                        boolean policyComplete = ((PsbtSigningState) signingState.getValue()).policyComplete;
                        SignerType signerType = (SignerType) signerHolder.getValue();
                        String signerStepText;
                        // The cases follow SignerType ordinals 0 to 10, so the enum order and this
                        // switch must change together. A new constant falls into default, which
                        // calls noWhenBranch. Ordinals 7 and 8 share one text.
                        switch (signerType.ordinal()) {
                            case 0:
                                signerStepText = "Scan Clench's animated PSBT QR, verify outputs on SeedSigner, then scan its signed PSBT QR back.";
                                break;
                            case 1:
                                signerStepText = "Scan the BC-UR PSBT or use a file, verify outputs on Keystone, then return the signed PSBT.";
                                break;
                            case 2:
                                signerStepText = "Scan the animated BC-UR PSBT, verify outputs on OneKey Pro, then scan its signed PSBT QR back.";
                                break;
                            case 3:
                                signerStepText = "Scan the BC-UR PSBT or use microSD, verify outputs on Krux, then return the signed PSBT.";
                                break;
                            case 4:
                                signerStepText = "Scan the BC-UR PSBT or use microSD, verify outputs on Specter DIY, then return the signed PSBT.";
                                break;
                            case 5:
                                signerStepText = "Scan the BC-UR PSBT or use microSD, verify outputs on Passport, then return the signed PSBT.";
                                break;
                            case 6:
                                signerStepText = "Use BBQr, NFC, or microSD; verify every output on Coldcard Q before returning the signed PSBT.";
                                break;
                            case 7:
                            case 8:
                                signerStepText = "Use an intentional NFC tap or a user-selected microSD file; verify every output on Coldcard before returning the signed PSBT.";
                                break;
                            case 9:
                                signerStepText = "Review the complete payment in Clench, enter the TAPSIGNER PIN, then keep the screenless NFC signer against the phone while each input is signed.";
                                break;
                            case 10:
                                signerStepText = "Scan the BC-UR PSBT, verify outputs on Jade, then scan Jade's signed PSBT back.";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return null;
                        }
                        // The steps are fixed in this order. The second and third are both marked
                        // done by signatureReturned, and Broadcast only by policyComplete.
                        SigningProgressCard.render(title, subtitle, progressText,
                                UiConstants.listOf(new SigningStep[]{new SigningStep("Review transaction",
                                "Confirm recipients, change, exact fee, and transaction identifier in Clench.",
                                reviewAcknowledged),
                                new SigningStep("Review on signer", signerStepText, signatureReturned),
                                new SigningStep("Return signature",
                                "Scan, tap, or import the signed PSBT back into Clench for policy validation.",
                                signatureReturned),
                                new SigningStep("Broadcast",
                                "Broadcast is available only after the wallet policy has enough valid signatures.",
                                policyComplete)}),
                                null, composer, 0);
                        // The helper is given the 16 spacer height, the composer and the holder,
                        // and its result is cast to PsbtSigningState. Only reviewAcknowledged from
                        // that result chooses between the review path and the signing path.
                        boolean reviewed = ((PsbtSigningState) ComposeHelpers.spacerThenValue(modifier, 16.0F,
                                composer, signingState)).reviewAcknowledged;
                        // viewModel is the target of every remembered callback on both paths.
                        PsbtSigningViewModel viewModel = sshViewModel;
                        // Remembered values are compared with this marker by reference (==), not
                        // with equals.
                        EmptyMarker empty = EmptyMarker.INSTANCE;
                        // Until the review is acknowledged, this branch shows only the verifying
                        // row, the summary, any error and a cancel button. No start, transfer or
                        // broadcast controls appear.
                        if (!reviewed) {
                            // Opened before the verifying check and closed by the first of the two
                            // ends at the bottom of the review path.
                            composer.startReplaceGroup(-694432984);
                            StateValue reviewState;
                            // When verifying, a row with a size-20 spinner, an 8-wide gap and a
                            // status line is drawn above the summary. It neither hides nor
                            // disables the summary or its buttons.
                            if (((PsbtSigningState) signingState.getValue()).verifying) {
                                composer.startReplaceGroup(-694436704);
                                RowAlignment centerVertically = WindowBoundsMode.VCENTER_BIAS;
                                // The row places children from the start and centers them
                                // vertically.
                                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(UiConstants.horizontalStart,
                                        centerVertically, composer, 48);
                                // The row node reuses the column's node factory and setters; only
                                // the policy, locals, key hash and modifier differ.
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeContext rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = LayoutModifiers.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdates.set(setLocalMap, composer, rowLocalMap);
                                ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                                NodeUpdates.set(setModifier, composer, rowModifier);
                                Spinners.circular(Modifiers.size(modifier, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer,
                                        390, 58);
                                HexUtils.spacer(composer, Modifiers.width(modifier, 8.0F));
                                // reviewState is assigned in both branches, so it is definitely
                                // assigned before the summary read. It is the same holder as
                                // signingState either way.
                                reviewState = signingState;
                                TextComposables.Text("Verifying transaction outputs and fee\u2026", null, 0L, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                // true closes the reusable row node; the following false closes
                                // the verifying group.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                reviewState = signingState;
                                // The not-verifying case still opens and closes a group with a
                                // different key, so turning verifying on and off swaps groups
                                // instead of reusing the row's content.
                                composer.startReplaceGroup(-694097471);
                                composer.end(false);
                            }
                            ReviewSummary summary = ((PsbtSigningState) reviewState.getValue()).reviewSummary;
                            // With no summary yet, the acknowledge button is not drawn either, so
                            // the review can't be acknowledged until a summary exists.
                            if (summary == null) {
                                // When summary is null, the review panel, the 12 spacer and the
                                // acknowledge button are all left out, and neither remembered
                                // callback is read on that pass.
                                composer.startReplaceGroup(-694028249);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-694028248);
                                boolean highFee = ((PsbtSigningState) reviewState.getValue()).highFee;
                                boolean highFeeAcknowledged = ((PsbtSigningState) reviewState.getValue()).highFeeAcknowledged;
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object highFeeCallback = composer.rememberedValue();
                                // The callback is rebuilt only when viewModel is a different
                                // instance or nothing has been remembered yet; otherwise the same
                                // reference is reused across passes. Remembered values are read in
                                // call order, so these remember blocks must not be reordered or
                                // made conditional within their group.
                                if (viewModelChanged || highFeeCallback == empty) {
                                    // The reference names acknowledgeHighFee with the JVM
                                    // descriptor ()V, a method that takes no arguments and returns
                                    // void, on this viewModel.
                                    highFeeCallback = new ViewModelFunctionReference(0, viewModel,
                                            PsbtSigningViewModel.class, "acknowledgeHighFee", "acknowledgeHighFee()V",
                                            0, 10);
                                    // Stored so that the next pass finds it through
                                    // rememberedValue() and reuses it while the view model
                                    // instance is unchanged.
                                    composer.updateRememberedValue(highFeeCallback);
                                }
                                ReviewPanels.reviewSummary(summary, "Review before sharing with signer", highFee,
                                        highFeeAcknowledged, (Action) (BoundReference) highFeeCallback, null, composer,
                                        48);
                                HexUtils.spacer(composer, Modifiers.height(modifier, 12.0F));
                                // Each remembered callback has its own slot, so the instance check
                                // is repeated for this one.
                                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                                Object reviewCallback = composer.rememberedValue();
                                if (viewModelChangedAgain || reviewCallback == empty) {
                                    // Built the same way as the fee callback, but bound to
                                    // acknowledgeReview.
                                    reviewCallback = new ViewModelFunctionReference(0, viewModel,
                                            PsbtSigningViewModel.class, "acknowledgeReview", "acknowledgeReview()V", 0,
                                            11);
                                    composer.updateRememberedValue(reviewCallback);
                                }
                                BoundReference acknowledgeReview = (BoundReference) reviewCallback;
                                // Enabled unless a high fee is still unacknowledged
                                boolean reviewEnabled = !((PsbtSigningState) reviewState.getValue()).highFee
                                        || ((PsbtSigningState) reviewState.getValue()).highFeeAcknowledged;
                                Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                // Worked cases: highFee false gives an enabled button whatever the
                                // acknowledgement. highFee true with highFeeAcknowledged false
                                // gives a disabled button, and both true enables it again on the
                                // next executed pass that reads them.
                                ComposableUtils.button((Action) acknowledgeReview, fillWidth, reviewEnabled, null,
                                        null, null, null, null, UiConstants.reviewButtonLabel, composer, 805306416, 504);
                                // Closes the summary group.
                                composer.end(false);
                            }
                            // This error card appears below the summary position even when there
                            // is no summary.
                            String errorMessage = ((PsbtSigningState) reviewState.getValue()).errorMessage;
                            if (errorMessage == null) {
                                composer.startReplaceGroup(-693189234);
                                composer.end(false);
                            } else {
                                // startWithSpacer opens this branch's group in place of
                                // startReplaceGroup, with a 12 gap first. The single end(false) at
                                // the end of the branch is its only close.
                                GroupHelpers.startWithSpacer(composer, -693189233, modifier, 12.0F, composer);
                                CardPalette errorPalette = CardStyles.colors(
                                        ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, composer,
                                        24576);
                                // The card text is the errorMessage String read on this pass,
                                // passed into ErrorTextContent.
                                CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, errorPalette, null, null,
                                        ComposeWidgets.rememberLambda(-110898266, new ErrorTextContent(errorMessage, 7),
                                        composer), composer, 196614, 26);
                                composer.end(false);
                            }
                            HexUtils.spacer(composer, Modifiers.height(modifier, 12.0F));
                            // The cancel button is drawn on every review-path pass, even while
                            // verifying or without a summary.
                            ButtonRow.button(back, Modifiers.FILL_MAX_WIDTH, false, null, null, null, null,
                                    UiConstants.cancelButtonLabel, composer, 805306416, 508);
                            composer.end(false);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-692533087);
                            composer.end(false);
                            // Without canStartSigning the start button is left out, but the rest
                            // of the signing path is still drawn.
                            boolean canStartSigning = ((PsbtSigningState) signingState.getValue()).canStartSigning;
                            // locked comes from helpText. It disables the start button and is also
                            // passed into the NFC sign content.
                            boolean locked = helpText;
                            if (canStartSigning) {
                                composer.startReplaceGroup(-692475179);
                                // The start button is disabled when the state reports unavailable
                                // or loading, or when locked is true.
                                boolean startEnabled = !((PsbtSigningState) signingState.getValue()).unavailable
                                        && !((PsbtSigningState) signingState.getValue()).loading && !locked;
                                // Earlier branches were entered only after reads found loading and
                                // unavailable false. Unless the holder's value changes during the
                                // pass, locked alone decides startEnabled here.
                                Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object startCallback = composer.rememberedValue();
                                if (viewModelChanged || startCallback == empty) {
                                    // Only a change of viewModel rebuilds this action; the
                                    // isSigned holder is captured when the action is first built.
                                    startCallback = new StartSigningAction(viewModel, isSigned, 1);
                                    composer.updateRememberedValue(startCallback);
                                }
                                // The button's enabled flag is startEnabled; the 12 gap after it
                                // comes from the following helper call.
                                ButtonRow.button((Action) startCallback, fillWidth, startEnabled, null, null,
                                        null, null, UiConstants.startSigningLabel, composer, 805306416, 504);
                                // spacerThenEnd is the only close of the group opened when
                                // canStartSigning is true, so it must stay on this path.
                                ComposeHelpers.spacerThenEnd(modifier, 12.0F, composer, false);
                            } else {
                                composer.startReplaceGroup(-692063871);
                                composer.end(false);
                            }
                            // complete is read separately from the policyComplete used for the
                            // progress text and the steps.
                            boolean complete = ((PsbtSigningState) signingState.getValue()).policyComplete;
                            // The broadcast card needs both a complete policy and a finalized
                            // transaction. If the policy is complete but finalizedTransaction is
                            // null, the signer instructions and transfer cards below are shown
                            // instead.
                            if (complete && ((PsbtSigningState) signingState.getValue()).finalizedTransaction != null) {
                                // On the broadcast path, the signer instructions, transfer cards
                                // and back button are replaced by the broadcast card, any error
                                // and a done button.
                                composer.startReplaceGroup(-691737534);
                                // The same LocalAppColors key is consumed twice on this path: once
                                // for the container color and once for the error color.
                                LocalKey colorsLocal = ColorSchemeKt.LocalAppColors;
                                CardPalette highlightPalette = CardStyles.colors(
                                        ((AppColors) composer.consume(colorsLocal)).primaryContainer, composer, 24576);
                                Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                // The broadcast content gets the view model, txId, useVoucherFlow,
                                // the Context, clientId and three holders; the holders themselves
                                // are passed, not their values.
                                CoroutineLaunch.card(fillWidth, null, highlightPalette, null, null,
                                        ComposeWidgets.rememberLambda(1259449561,
                                        new BroadcastContent(viewModel, txId, useVoucherFlow, sshPublicKey, clientId,
                                        signingState, signerHolder, onRememberMeToggled), composer), composer, 196614,
                                        26);
                                String errorMessage = ((PsbtSigningState) signingState.getValue()).errorMessage;
                                if (errorMessage == null) {
                                    composer.startReplaceGroup(-687853824);
                                    composer.end(false);
                                } else {
                                    // The gap before this error card is 16, larger than the 12
                                    // used on the review path.
                                    GroupHelpers.startWithSpacer(composer, -687853823, modifier, 16.0F, composer);
                                    CoroutineLaunch.card(fillWidth, null,
                                            CardStyles.colors(((AppColors) composer.consume(colorsLocal)).error,
                                            composer, 24576), null, null,
                                            ComposeWidgets.rememberLambda(-719475397,
                                            new ErrorTextContent(errorMessage, 8), composer), composer, 196614, 26);
                                    composer.end(false);
                                }
                                HexUtils.spacer(composer, Modifiers.height(modifier, 24.0F));
                                ButtonRow.button(back, fillWidth, false, null, null, null, null,
                                        UiConstants.doneButtonLabel, composer, 805306416, 508);
                                // Closes the broadcast group; the group opened before the state
                                // checks is closed after this if-else.
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-686971935);
                                composer.end(false);
                                // Each per-type card below uses distinct group keys for its shown
                                // and hidden cases, so changing the type swaps cards instead of
                                // reusing another type's content. The types tested are all
                                // different constants, so at most one instruction card matches.
                                if ((SignerType) signerHolder.getValue() == SignerType.SEEDSIGNER) {
                                    composer.startReplaceGroup(-686878625);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                            UiConstants.seedSignerInstructions, composer, 196614, 30);
                                    // Each shown instruction card is followed by spacerThenEnd,
                                    // which adds a 16 gap and closes that card's group. Each
                                    // hidden case opens and closes an empty group of its own.
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-685923391);
                                    composer.end(false);
                                }
                                if ((SignerType) signerHolder.getValue() == SignerType.COLDCARD_Q) {
                                    composer.startReplaceGroup(-685826578);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                            UiConstants.coldcardQInstructions, composer, 196614, 30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-684762751);
                                    composer.end(false);
                                }
                                // The two types excluded by this test share a single card whose
                                // text is read from signerHolder.
                                if ((SignerType) signerHolder.getValue() != SignerType.COLDCARD
                                        && (SignerType) signerHolder.getValue() != SignerType.COLDCARD_ALTERNATE) {
                                    composer.startReplaceGroup(-683595167);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-684616710);
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // StateTextContent gets the SignerType holder rather than a
                                    // fixed text, unlike the UiConstants instruction cards around
                                    // it.
                                    ContentLambda coldcardContent = ComposeWidgets.rememberLambda(534357622,
                                            new StateTextContent(signerHolder, 11), composer);
                                    CoroutineLaunch.card(fillWidth, null, null, null, null, coldcardContent, composer, 196614,
                                            30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                }
                                if ((SignerType) signerHolder.getValue() == SignerType.KEYSTONE) {
                                    composer.startReplaceGroup(-683503686);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                            UiConstants.keystoneInstructions, composer, 196614, 30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-682543647);
                                    composer.end(false);
                                }
                                if ((SignerType) signerHolder.getValue() != SignerType.ONEKEY_PRO
                                        && (SignerType) signerHolder.getValue() != SignerType.KRUX
                                        && (SignerType) signerHolder.getValue() != SignerType.SPECTER_DIY) {
                                    composer.startReplaceGroup(-680601311);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-682277295);
                                    // This depends on the SignerType declaration order: ordinals
                                    // 2, 3 and 4 must be the three types tested just above.
                                    // Reordering constants, or inserting one before them, changes
                                    // which text each type gets or reaches illegalState.
                                    int ordinal = ((SignerType) signerHolder.getValue()).ordinal();
                                    String airGapText;
                                    // Ordinal 2 takes the outer else, 3 the middle else and 4 the
                                    // innermost assignment. Because the enclosing test admits only
                                    // three types, reaching illegalState means those types no
                                    // longer sit at ordinals 2, 3 and 4.
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                Failures.illegalState("Unexpected air-gapped signer");
                                                return null;
                                            }
                                            airGapText = "Scan the BC-UR crypto-psbt with Specter DIY, review and sign, then scan the signed return into Clench. The optional microSD file round trip is available without using serial or USB data.";
                                        } else {
                                            airGapText = "Scan the BC-UR crypto-psbt with Krux, review and sign, then scan the signed return into Clench. For large transactions, use the optional microSD file round trip below.";
                                        }
                                    } else {
                                        airGapText = "Use OneKey Pro's air-gapped Bitcoin flow to scan the animated BC-UR crypto-psbt, review every output on the device, sign, and scan its signed PSBT back. Clench does not use USB or Bluetooth data.";
                                    }
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // The chosen text is passed into InstructionContent together
                                    // with the holder.
                                    ContentLambda airGapContent = ComposeWidgets.rememberLambda(-1205059021,
                                            new InstructionContent(13, airGapText, signerHolder), composer);
                                    CoroutineLaunch.card(fillWidth, null, null, null, null, airGapContent, composer, 196614, 30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                }
                                if ((SignerType) signerHolder.getValue() == SignerType.FOUNDATION_PASSPORT) {
                                    composer.startReplaceGroup(-680499011);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                            UiConstants.passportInstructions, composer, 196614, 30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-679541855);
                                    composer.end(false);
                                }
                                if ((SignerType) signerHolder.getValue() == SignerType.JADE) {
                                    composer.startReplaceGroup(-679455241);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                            UiConstants.jadeInstructions, composer, 196614, 30);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-678523071);
                                    composer.end(false);
                                }
                                // oneOfFiveMultisig alone decides whether the summary recheck and
                                // the two NFC cards appear; signer type plays no part.
                                boolean tapsignerFlow = oneOfFiveMultisig;
                                if (tapsignerFlow) {
                                    composer.startReplaceGroup(-678165703);
                                    // The summary is shown again before the NFC tap. Unlike the
                                    // earlier review panel, there is no acknowledge button here,
                                    // only the high-fee acknowledgement, which uses its own
                                    // remembered slot.
                                    ReviewSummary summary = ((PsbtSigningState) signingState.getValue()).reviewSummary;
                                    if (summary == null) {
                                        composer.startReplaceGroup(-678431808);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-678431807);
                                        boolean highFee = ((PsbtSigningState) signingState.getValue()).highFee;
                                        boolean highFeeAcknowledged = ((PsbtSigningState) signingState.getValue()).highFeeAcknowledged;
                                        // This fee callback is bound to the same method as the one
                                        // on the review path. Because it is on a different path,
                                        // it has its own remembered value and its own instance
                                        // check.
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        Object highFeeCallback = composer.rememberedValue();
                                        if (viewModelChanged || highFeeCallback == empty) {
                                            highFeeCallback = new ViewModelFunctionReference(0, viewModel,
                                                    PsbtSigningViewModel.class, "acknowledgeHighFee",
                                                    "acknowledgeHighFee()V", 0, 9);
                                            composer.updateRememberedValue(highFeeCallback);
                                        }
                                        // Same call as on the review path except for the title.
                                        ReviewPanels.reviewSummary(summary, "Recheck before the TAPSIGNER tap", highFee,
                                                highFeeAcknowledged, (Action) (BoundReference) highFeeCallback, null,
                                                composer, 48);
                                        // Closes the summary group after a 16 gap.
                                        ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                    }
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // A fixed instruction card comes first, then the NFC card and
                                    // the sign card, each separated by 16.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null, UiConstants.tapsignerInstructions,
                                            composer, 196614, 30);
                                    HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                                    // The NFC card content is built from the adapter, the action,
                                    // the shared AtomicLong, the restart action and four holders.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(-2129273273,
                                            new TapsignerNfcContent(clientUuid, phoneNumberValidationPattern, amber,
                                            requireRestartDialog, detectedDevice, userManager, importState,
                                            exportState), composer), composer, 196614, 30);
                                    HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                                    CardPalette accentPalette = CardStyles.colors(
                                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary,
                                            composer, 24576);
                                    // The sign content receives the view model, txId and the state
                                    // holder in addition to the values the NFC card gets.
                                    TapsignerSignContent signContent = new TapsignerSignContent(locked, clientUuid,
                                            phoneNumberValidationPattern, viewModel, txId, amber, requireRestartDialog,
                                            userManager, importState, signingState, exportState, detectedDevice);
                                    CoroutineLaunch.card(fillWidth, null, accentPalette, null, null,
                                            ComposeWidgets.rememberLambda(223584968, signContent, composer), composer,
                                            196614, 26);
                                    // Closes the oneOfFiveMultisig group opened before the summary
                                    // check.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-668040607);
                                    composer.end(false);
                                }
                                // The partial signature card is shown only while partial signature
                                // info exists and the policy is still incomplete.
                                if (((PsbtSigningState) signingState.getValue()).partialSignatureInfo != null
                                        && !((PsbtSigningState) signingState.getValue()).policyComplete) {
                                    composer.startReplaceGroup(-667911554);
                                    CardPalette highlightPalette = CardStyles.colors(
                                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primaryContainer,
                                            composer, 24576);
                                    // The content gets the action, the state holder and
                                    // validationState, not the partial signature info itself.
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, highlightPalette, null, null,
                                            ComposeWidgets.rememberLambda(2123119023,
                                            new PartialSignatureContent(phoneNumberValidationPattern, signingState,
                                            validationState, 2, false), composer), composer, 196614, 26);
                                    ComposeHelpers.spacerThenEnd(modifier, 16.0F, composer, false);
                                } else {
                                    composer.startReplaceGroup(-666340319);
                                    composer.end(false);
                                }
                                // The QR export and import cards depend only on the signer type,
                                // not on sshScreen or fileHandler, so several transfer routes can
                                // appear together.
                                boolean qrSigner = ((SignerType) signerHolder.getValue()).usesQrCodes();
                                // Given to both the QR import and file import contents.
                                String label = tapsignerLabel;
                                if (qrSigner) {
                                    composer.startReplaceGroup(-666079795);
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // The export content is built from five constructor values and
                                    // the SignerType holder.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(1881421710,
                                            new QrExportContent(signerHelpText, hotWalletIsFull, signerDescription,
                                            signerHolder, signatureId, iBankIBANValidationPattern), composer), composer,
                                            196614, 30);
                                    HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                                    // The import content gets the label, the SignerType holder,
                                    // onRememberMeToggled and the state holder.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(1682299397,
                                            new QrImportContent(label, signerHolder, onRememberMeToggled, signingState,
                                            2), composer), composer, 196614, 30);
                                    // Closes the QR group; there is a 16 gap between its two cards
                                    // and none after the second.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-661693791);
                                    composer.end(false);
                                }
                                if (sshScreen) {
                                    composer.startReplaceGroup(-661504226);
                                    // A 16-unit spacer is added only when the QR cards were drawn
                                    // above, so the NFC card has no leading gap otherwise. Both
                                    // paths open a group that the next endGroup closes.
                                    if (((SignerType) signerHolder.getValue()).usesQrCodes()) {
                                        GroupHelpers.startWithSpacer(composer, -2099552214, modifier, 16.0F, composer);
                                    } else {
                                        composer.startReplaceGroup(-661569791);
                                    }
                                    // Closes whichever group the if-else just opened, before the
                                    // NFC card is drawn inside the sshScreen group.
                                    composer.end(false);
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // NfcTransferContent gets the adapter, the SignerType holder
                                    // and the three transfer holders.
                                    NfcTransferContent nfcContent = new NfcTransferContent(clientUuid, signerHolder,
                                            airgapState, usbState, signatureVerificationState, 0);
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(1639724397, nfcContent, composer), composer,
                                            196614, 30);
                                    // Closes the sshScreen group.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-656827039);
                                    composer.end(false);
                                }
                                // No spacer precedes the file export card, so when NFC or QR cards
                                // are drawn above it, no gap separates it from the card before it.
                                if (fileHandler) {
                                    composer.startReplaceGroup(-656534585);
                                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                                    // The export content gets requestState in addition to the view
                                    // model, Context, clientId, txId and holder.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(1398027084,
                                            new FileExportContent(viewModel, sshPublicKey, clientId, txId, requestState,
                                            signerHolder), composer), composer, 196614, 30);
                                    HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                                    // The import content gets the label and the state holder where
                                    // the export content gets requestState.
                                    CoroutineLaunch.card(fillWidth, null, null, null, null,
                                            ComposeWidgets.rememberLambda(1198904771,
                                            new FileImportContent(label, viewModel, sshPublicKey, clientId, txId,
                                            signerHolder, signingState), composer), composer, 196614, 30);
                                    // Closes the file group.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-651404767);
                                    composer.end(false);
                                }
                                // Only one of the three errorMessage cards can appear in a pass,
                                // because they sit in mutually exclusive branches.
                                String errorMessage = ((PsbtSigningState) signingState.getValue()).errorMessage;
                                if (errorMessage == null) {
                                    composer.startReplaceGroup(-651329128);
                                    composer.end(false);
                                } else {
                                    // A 16 gap comes first, then an error-colored card.
                                    GroupHelpers.startWithSpacer(composer, -651329127, modifier, 16.0F, composer);
                                    CardPalette errorPalette = CardStyles.colors(
                                            ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error,
                                            composer, 24576);
                                    CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, errorPalette, null, null,
                                            ComposeWidgets.rememberLambda(-1652823215,
                                            new ErrorTextContent(errorMessage, 6), composer), composer, 196614, 26);
                                    composer.end(false);
                                }
                                // A 24 gap separates the transfer area from the back button.
                                HexUtils.spacer(composer, Modifiers.height(modifier, 24.0F));
                                ButtonRow.button(back, Modifiers.FILL_MAX_WIDTH, false, null, null, null,
                                        null, UiConstants.backButtonLabel, composer, 805306416, 508);
                            }
                            // Shared by the broadcast and transfer paths: whichever ran, this
                            // closes the group opened before blockingError was read, and nothing
                            // else on the signing path closes it.
                            composer.end(false);
                        }
                    } else {
                        // When unavailable, only a fixed card is drawn; this branch has no back
                        // button.
                        composer.startReplaceGroup(-695844476);
                        // The unavailable card is fixed content; no other state field is read on
                        // this path.
                        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                                UiConstants.unavailableCardContent, composer, 196614, 30);
                        // The first end closes the unavailable group, and the second closes the
                        // group opened before the state checks.
                        composer.end(false);
                        composer.end(false);
                    }
                }
            }
            // Closes the reusable column node started before the setters, which is why it passes
            // true while the replace groups pass false.
            composer.end(true);
        } else {
            // When skipped, nothing is created, read or drawn, and no group or node is opened, so
            // nothing here needs a matching end.
            composer.skipToGroupEnd();
        }
        // The null returns after the Failures calls are reached only if those calls return
        // normally; every other path returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
