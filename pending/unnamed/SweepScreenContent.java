/*
 * Draws the body of a multi-step sweep screen inside a scrolling padded column, as a
 * three-argument composable function taking a box scope, a composer and change flags. The current
 * step read from $stepState decides which sections appear: a destination form, a source section
 * with a words or WIF key input and an import button, a discovery summary, or a fee picker with a
 * sign button. A signed-draft review, with broadcast and discard buttons, and the bottom error
 * text depend only on $uiState, so they can appear at any step. Button and field callbacks are
 * handler objects kept in the composer's remembered slots. Each holds the view model and the state
 * holders it acts on, and is rebuilt only when its listed inputs change. Every branch opens and
 * closes its own replace group, and the column node opened at the start is closed at the end, so
 * the composer sees a balanced group structure on every pass.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.List;

/**
 * Holds every state holder and collaborator the screen body needs as final fields, so the content
 * lambdas and handler objects built in invoke can share the same holders. Nothing here is mutated
 * after construction; all changing values live inside the holders.
 */
public final class SweepScreenContent implements TriFunction {
    /**
     * Receives user events through the remembered handlers. Several handlers are rebuilt when
     * composer.changedInstance reports a different view model instance.
     */
    public final MessageSink $viewModel;
    /**
     * Read through SatsCardSweep.uiState for nearly every display and enablement decision,
     * including destination input, signed draft, review flags, fee data, balance and error.
     */
    public final MutableStateHolder $uiState;
    public final SigningHelper $signingHelper;
    public final Context $appContext;
    /**
     * Read through SatsCardSweep.step to pick the visible sections. The SweepStepAction and
     * SweepViewModelAction objects capture this holder to move between steps.
     */
    public final MutableStateHolder $stepState;
    public final NfcAdapter $nfcAdapter;
    public final MutableStateHolder $codeState;
    public final MutableStateHolder $addressState;
    public final MutableStateHolder $confirmState;
    public final MutableStateHolder $dialogState;
    public final MutableStateHolder $statusState;
    public final MutableStateHolder $sweepState;
    public final MutableStateHolder $walletsState;
    /**
     * Its WalletStep value chooses between the seed-word input and the WIF key field. It also
     * decides which completeness check enables the import and sign buttons.
     */
    public final MutableStateHolder $sourceAddressType;
    public final MutableStateHolder $wordsErrorState;
    public final MutableStateHolder $errorState;
    public final MutableStateHolder $sourceWordsState;
    /**
     * Its int value is the chosen phrase length. It must be one of the accepted lengths and equal
     * the number of entered words before import or signing is enabled.
     */
    public final ListSizeSource sizeSource;
    public final MutableStateHolder $passphraseState;
    public final MutableStateHolder $passphraseTextState;
    public final MutableStateHolder $passphraseVisible;
    public final MutableStateHolder $wifKeyState;
    public final BackupRepository $backupRepository;
    public final String $sessionId;
    public final MutableStateHolder $pinState;

    /**
     * Assigns each argument to one field, keeping it by reference. The context argument goes into
     * $appContext and listSizeSource into sizeSource; every other argument goes into the field
     * with its own name.
     */
    public SweepScreenContent(MessageSink viewModel, MutableStateHolder uiState, SigningHelper signingHelper, Context context,
            MutableStateHolder stepState, NfcAdapter nfcAdapter, MutableStateHolder codeState, MutableStateHolder addressState,
            MutableStateHolder confirmState, MutableStateHolder dialogState, MutableStateHolder statusState,
            MutableStateHolder sweepState, MutableStateHolder walletsState, MutableStateHolder sourceAddressType,
            MutableStateHolder wordsErrorState, MutableStateHolder errorState, MutableStateHolder sourceWordsState,
            ListSizeSource listSizeSource, MutableStateHolder passphraseState, MutableStateHolder passphraseTextState,
            MutableStateHolder passphraseVisible, MutableStateHolder wifKeyState, BackupRepository backupRepository,
            String sessionId, MutableStateHolder pinState) {
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$signingHelper = signingHelper;
        this.$appContext = context;
        this.$stepState = stepState;
        this.$nfcAdapter = nfcAdapter;
        this.$codeState = codeState;
        this.$addressState = addressState;
        this.$confirmState = confirmState;
        this.$dialogState = dialogState;
        this.$statusState = statusState;
        this.$sweepState = sweepState;
        this.$walletsState = walletsState;
        this.$sourceAddressType = sourceAddressType;
        this.$wordsErrorState = wordsErrorState;
        this.$errorState = errorState;
        this.$sourceWordsState = sourceWordsState;
        this.sizeSource = listSizeSource;
        this.$passphraseState = passphraseState;
        this.$passphraseTextState = passphraseTextState;
        this.$passphraseVisible = passphraseVisible;
        this.$wifKeyState = wifKeyState;
        this.$backupRepository = backupRepository;
        this.$sessionId = sessionId;
        this.$pinState = pinState;
    }

    /**
     * Emits the whole screen in one pass and returns Unit. p0 must be a ComposeScopeBase, p1 a
     * Composer and p2 an Integer, or the casts below throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeScopeBase boxScope = (ComposeScopeBase) p0;
        Composer composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // accepted seed phrase lengths
        Integer longPhraseWords = 24;
        Integer shortPhraseWords = 12;
        // When neither bit of mask 6 is set, the scope's change state is not yet known, so 4 is
        // recorded if the composer reports boxScope as changed and 2 if not.
        if (($dirty & 6) == 0) {
            $dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        // Content is emitted only when the composer agrees to execute. The second argument is
        // false only when the bits under 0x13 equal exactly 18; otherwise the else branch skips to
        // the group end and leaves the earlier output in place.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Builds the column modifier from the inside out: fill the box scope, pad by 16, then
            // scroll vertically with a scroll state obtained from the composer, with the final
            // flag passed as true.
            Modifier panelModifier = ColorUtils.verticalScroll(ModifierFactory.padding(ModifierFactory.inScope(Modifiers.FILL_MAX_SIZE, boxScope), 16.0F), ColorUtils.rememberScrollState(composer), true);
            ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
            // The composite key hash and the local map are captured before the node starts, then
            // written into it through the setters below.
            int keyHash = Long.hashCode(BytesUtils.currentCompositeKey(composer));
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, panelModifier);
            NodeFactory applier = NodeSetters.constructor;
            // Opens the reusable column node, creating a new node only while the composer is
            // inserting and reusing the existing one otherwise. The matching endNode is the last
            // call before the skip branch.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // These setter references are held in locals because the inner row node near the
            // passphrase checkbox reuses them, along with applier and updateNode.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeSetter updateNode = NodeSetters.reconcile;
            // The reconcile setter is applied after the key hash is set and before the modifier,
            // so the node is updated in that order.
            NodeUpdater.apply(composer, updateNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            ComposeDefaults companion = ComposeDefaults.INSTANCE;
            // The header card fills the width and uses the theme's primaryContainer color. Its
            // body is the shared headerContent.
            CoroutineLaunch.card(Modifiers.fillMaxWidth(companion), null, NetworkKindMapper.cardColors(DirectionResolver.colors(composer).primaryContainer, composer, 24576), null, null, BytesUtils.headerContent, composer, 196614, 26);
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The indicator gets the current step on every pass, so it follows $stepState changes.
            SatsCardSweep.stepIndicator(SatsCardSweep.step(this.$stepState), composer, 0);
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The destination form appears only at the Destination step; any other step emits an
            // empty group under a different key.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Destination) {
                composer.startReplaceGroup(1169716414);
                String destinationText = SatsCardSweep.uiState(this.$uiState).destinationInput;
                Modifier fieldModifier = Modifiers.fillMaxWidth(companion);
                boolean changed$iv = composer.changedInstance(this.$viewModel);
                Object obj = composer.rememberedValue();
                // Remember pattern: the stored handler is reused until the view model instance
                // changes or the slot is still empty, so the text field keeps the same callback
                // across recompositions.
                if (changed$iv || obj == EmptyMarker.INSTANCE) {
                    obj = new SweepTextChangeHandler(this.$viewModel, 3);
                    composer.updateRememberedValue(obj);
                }
                DirectionResolver.outlinedTextField(destinationText, (ActionFunction2) obj, fieldModifier, false, false, null, BytesUtils.destinationLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                // The warning card shows only when the trimmed input differs from walletAddress
                // and the input is not blank. For example, input "xyz" with walletAddress "abc"
                // shows the card; blank input shows nothing.
                if (!TapsignerHelpers.areEqual(AddressUtils.trim(SatsCardSweep.uiState(this.$uiState).destinationInput).toString(), SatsCardSweep.uiState(this.$uiState).walletAddress) && !AddressUtils.isBlank(SatsCardSweep.uiState(this.$uiState).destinationInput)) {
                    composer.startReplaceGroup(1170156862);
                    ColorRef shape = NetworkKindMapper.cardColors(DirectionResolver.colors(composer).errorContainer, composer, 24576);
                    CoroutineLaunch.card(ModifierFactory.paddingDefault(Modifiers.fillMaxWidth(companion), 0.0F, 8.0F, 0.0F, 0.0F, 13), null, shape, null, null, ComposableUtils.composableLambda(-1204801350, new SweepSectionContent(this.$viewModel, this.$uiState, 2), composer), composer, 196614, 26);
                    composer.endReplaceGroup();
                } else if (!AddressUtils.isBlank(SatsCardSweep.uiState(this.$uiState).destinationInput)) {
                    // Reached when the trimmed input matches walletAddress and the input is not
                    // blank; a short confirmation in the primary color replaces the warning card.
                    composer.startReplaceGroup(1171323826);
                    TextStyle applier$iv = DirectionResolver.typography(composer).bodySmall;
                    TextComposables.Text("Verified destination: this wallet", null, DirectionResolver.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, applier$iv, composer, 6, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    // Blank input emits an empty group, so all three outcomes keep distinct group
                    // keys.
                    composer.startReplaceGroup(1171535680);
                    composer.endReplaceGroup();
                }
                String destinationInput = SatsCardSweep.uiState(this.$uiState).destinationInput;
                String walletAddress = SatsCardSweep.uiState(this.$uiState).walletAddress;
                boolean destinationConfirmed = SatsCardSweep.uiState(this.$uiState).destinationConfirmed;
                // Continue is enabled for non-blank input that either matches the wallet address
                // after both sides are trimmed or has been confirmed. For example, " abc " against
                // "abc" enables it without confirmation, while "xyz" stays disabled until
                // destinationConfirmed is true.
                boolean canContinue = !AddressUtils.isBlank(destinationInput) && (TapsignerHelpers.areEqual(AddressUtils.trim(destinationInput).toString(), AddressUtils.trim(walletAddress).toString()) || destinationConfirmed);
                HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
                Modifier buttonModifier = Modifiers.fillMaxWidth(companion);
                Object obj2 = composer.rememberedValue();
                // This handler has no change keys: it captures only $stepState, which is fixed for
                // this instance, so it is created once and kept.
                if (obj2 == EmptyMarker.INSTANCE) {
                    obj2 = new SweepStepAction(this.$stepState, 3);
                    composer.updateRememberedValue(obj2);
                }
                ComposableUtils.button((Action) obj2, buttonModifier, canContinue, null, null, null, null, null, BytesUtils.continueLabel, composer, 805306422, 504);
                Object obj3 = composer.rememberedValue();
                if (obj3 == EmptyMarker.INSTANCE) {
                    obj3 = new SweepStepAction(this.$stepState, 4);
                    composer.updateRememberedValue(obj3);
                }
                // Cancel uses another SweepStepAction variant on the same step holder, also
                // created once.
                ComposableUtils.textButton((Action) obj3, null, false, null, null, null, BytesUtils.cancelLabel, composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1172240000);
                composer.endReplaceGroup();
            }
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The notice card uses a fixed ARGB color literal rather than a theme color and has no
            // modifier, so its width is not forced to fill.
            CoroutineLaunch.card(null, null, NetworkKindMapper.cardColors(ColorUtils.fromArgb(4294964192L), composer, 24582), null, null, BytesUtils.noticeContent, composer, 196608, 27);
            HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
            // The review block depends only on whether uiState holds a signedDraft, not on the
            // step. A null draft emits an empty group.
            TransactionDraft val$draft = SatsCardSweep.uiState(this.$uiState).signedDraft;
            if (val$draft == null) {
                composer.startReplaceGroup(1172955076);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1172955077);
                boolean needsReview = SatsCardSweep.uiState(this.$uiState).needsReview;
                boolean reviewed = SatsCardSweep.uiState(this.$uiState).reviewed;
                boolean changed$iv2 = composer.changedInstance(this.$viewModel);
                Object obj4 = composer.rememberedValue();
                if (changed$iv2 || obj4 == EmptyMarker.INSTANCE) {
                    obj4 = new TaskRunnable2(this.$viewModel, 22);
                    composer.updateRememberedValue(obj4);
                }
                // The review card gets the draft, a fixed title, the needsReview and reviewed
                // flags, and the view-model handler that is used to mark review.
                BytesUtils.reviewCard(val$draft, "Review signed sweep", needsReview, reviewed, (Action) (FunctionReference) obj4, null, composer, 48);
                HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                boolean changed$iv3 = composer.changedInstance(this.$viewModel);
                Object obj5 = composer.rememberedValue();
                if (changed$iv3 || obj5 == EmptyMarker.INSTANCE) {
                    obj5 = new TaskRunnable2(this.$viewModel, 23);
                    composer.updateRememberedValue(obj5);
                }
                FunctionReference broadcastAction = (FunctionReference) obj5;
                // Broadcast needs no broadcast in progress, plus either no review requirement or a
                // completed review. For example, needsReview true and reviewed false disables it;
                // once reviewed turns true it is enabled again.
                boolean canBroadcast = !SatsCardSweep.uiState(this.$uiState).broadcasting && (!SatsCardSweep.uiState(this.$uiState).needsReview || SatsCardSweep.uiState(this.$uiState).reviewed);
                Modifier d2 = Modifiers.fillMaxWidth(companion);
                ComposableUtils.button((Action) broadcastAction, d2, canBroadcast, null, null, null, null, null, ComposableUtils.composableLambda(-750916215, new SweepLabelContent(this.$uiState, 0), composer), composer, 805306416, 504);
                // Discard is disabled only while a broadcast is running, whatever the review
                // state.
                boolean canDiscard = !SatsCardSweep.uiState(this.$uiState).broadcasting;
                Modifier companion2 = Modifiers.fillMaxWidth(companion);
                boolean changed$iv4 = composer.changedInstance(this.$viewModel);
                Object obj6 = composer.rememberedValue();
                if (changed$iv4 || obj6 == EmptyMarker.INSTANCE) {
                    // This handler captures both the view model and the step holder, so discarding
                    // can reset both view-model state and the current step.
                    obj6 = new SweepViewModelAction(this.$viewModel, this.$stepState, 1);
                    composer.updateRememberedValue(obj6);
                }
                ComposableUtils.outlinedButton((Action) obj6, companion2, canDiscard, null, null, null, null, BytesUtils.discardLabel, composer, 805306416, 504);
                HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
                composer.endReplaceGroup();
            }
            // The source card gets the NFC adapter, the code, address, confirm, dialog, status,
            // sweep and wallets holders, and the signing helper and context. It is drawn only at
            // the Source step.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Source) {
                composer.startReplaceGroup(1174830825);
                CoroutineLaunch.card(Modifiers.fillMaxWidth(companion), null, NetworkKindMapper.cardColors(DirectionResolver.colors(composer).surfaceVariant, composer, 24576), null, null, ComposableUtils.composableLambda(-1114517410, new SweepSourceCardContent(this.$nfcAdapter, this.$codeState, this.$addressState, this.$confirmState, this.$uiState, this.$signingHelper, this.$appContext, this.$viewModel, this.$dialogState, this.$statusState, this.$sweepState, this.$walletsState), composer), composer, 196614, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1183740256);
                composer.endReplaceGroup();
            }
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The heading, address type options and account field form a second Source-only block,
            // separate from the card above so each has its own group key.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Source) {
                composer.startReplaceGroup(1184025704);
                TextStyle applier$iv2 = DirectionResolver.typography(composer).titleSmall;
                TextComposables.Text("Source", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, applier$iv2, composer, 1572870, 0, 131006);
                HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                ScannerProvider.row(Modifiers.fillMaxWidth(companion), 0.0F, ComposableUtils.composableLambda(-465389126, new SweepSourceContent(this.$viewModel, this.$sourceAddressType, this.$wordsErrorState, this.$errorState, 1), composer), composer, 390);
                TextComposables.Text("Source address type", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, StringUtils.spacerThenTypography(companion, 12.0F, composer, composer).labelMedium, composer, 6, 0, 131070);
                // The value read from $sourceAddressType here, through a helper that also takes a
                // 4-dp spacer, is cast to WalletStep. Only SeedPhrase shows the option chips and
                // account field.
                if ((WalletStep) LayoutBlocks.spacerThenValue(companion, 4.0F, composer, this.$sourceAddressType) == WalletStep.SeedPhrase) {
                    composer.startReplaceGroup(1185413109);
                    DeviceChecks.flowRow(null, Arrangements.spacedBy(6.0F), Arrangements.spacedBy(6.0F), null, 0, 0, ComposableUtils.composableLambda(-697672657, new SweepSectionContent(this.$viewModel, this.$uiState, 3), composer), composer, 1573296, 57);
                    HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                    // Integer.toUnsignedString shows the account as unsigned decimal, so a stored
                    // -1 appears as "4294967295" rather than "-1".
                    String token$iv = Integer.toUnsignedString(SatsCardSweep.uiState(this.$uiState).account);
                    ConfigHolder settings$iv = new ConfigHolder(3, 123);
                    Modifier accountModifier = Modifiers.fillMaxWidth(companion);
                    boolean changed$iv5 = composer.changedInstance(this.$viewModel);
                    Object obj7 = composer.rememberedValue();
                    if (changed$iv5 || obj7 == EmptyMarker.INSTANCE) {
                        obj7 = new SweepTextChangeHandler(this.$viewModel, 4);
                        composer.updateRememberedValue(obj7);
                    }
                    // Edits go to the view model through the remembered account handler; the field
                    // shows the account label, supporting text and the ConfigHolder settings.
                    DirectionResolver.outlinedTextField(token$iv, (ActionFunction2) obj7, accountModifier, false, false, null, BytesUtils.accountLabel, null, null, null, BytesUtils.accountSupportingText, false, null, settings$iv, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1187090922);
                    // The non-seed branch shows only one chip row, with horizontal spacing and a
                    // different SweepSectionContent variant.
                    DeviceChecks.flowRow(null, Arrangements.spacedBy(6.0F), null, null, 0, 0, ComposableUtils.composableLambda(1968721670, new SweepSectionContent(this.$viewModel, this.$uiState, 1), composer), composer, 1572912, 61);
                    composer.endReplaceGroup();
                }
                TextStyle applier$iv3 = DirectionResolver.typography(composer).bodySmall;
                TextComposables.Text("Tidewell scans the selected address type and account with a 20-address gap. Check every type and account you may have used before concluding the source is empty.", null, DirectionResolver.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, applier$iv3, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1188415552);
                composer.endReplaceGroup();
            }
            HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
            // Input fields are kept at both the Source and Fee steps, so the words or WIF key stay
            // editable while choosing a fee. Every other step emits an empty group.
            if (SatsCardSweep.step(this.$stepState) != SweepStep.Source && SatsCardSweep.step(this.$stepState) != SweepStep.Fee) {
                composer.startReplaceGroup(1193394400);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1188713369);
                // This reads $sourceAddressType directly, unlike the earlier helper call, and
                // chooses between the seed-word input and the WIF key field.
                if ((WalletStep) this.$sourceAddressType.getValue() == WalletStep.SeedPhrase) {
                    composer.startReplaceGroup(1188705712);
                    List it = (List) this.$sourceWordsState.getValue();
                    int i = this.sizeSource.getIntValue();
                    boolean changed$iv6 = composer.changedInstance(this.$viewModel);
                    Object obj8 = composer.rememberedValue();
                    if (changed$iv6 || obj8 == EmptyMarker.INSTANCE) {
                        // The handler also captures the words, error and step holders, but only a
                        // view model change forces a rebuild. The holders are final fields of this
                        // instance and cannot change underneath it.
                        obj8 = new SweepInputChangeHandler(this.$viewModel, this.$sourceWordsState, this.$wordsErrorState, this.$stepState, 0);
                        composer.updateRememberedValue(obj8);
                    }
                    ActionFunction2 onInvalid = (ActionFunction2) obj8;
                    boolean changed$iv7 = composer.changedInstance(this.$viewModel);
                    Object obj9 = composer.rememberedValue();
                    if (changed$iv7 || obj9 == EmptyMarker.INSTANCE) {
                        obj9 = new FlingStepLambda(this.$viewModel, this.sizeSource, this.$sourceWordsState, this.$wordsErrorState, this.$stepState, 6);
                        composer.updateRememberedValue(obj9);
                    }
                    // The prompt changes once the source has been loaded, asking for the words
                    // again before signing; before loading it asks for them for the first time.
                    NetworkKindMapper.wordsInput(it, i, onInvalid, (ActionFunction2) obj9, null, SatsCardSweep.uiState(this.$uiState).sourceLoaded ? "Re-enter source words to authorize signing" : "Enter source words securely", composer, 0, 16);
                    String str3 = (String) this.$wordsErrorState.getValue();
                    // A null words error emits an empty group; any non-null string is shown in the
                    // error color below the input.
                    if (str3 == null) {
                        composer.startReplaceGroup(1189526870);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1189526871);
                        TextComposables.Text(str3, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer).bodySmall, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                    VerticalAlignment centerVertically = WindowBoundsMode.VCENTER_BIAS;
                    // A horizontal row node, vertically centered, holds the passphrase checkbox
                    // and its label. It is built with the same setter sequence as the outer
                    // column.
                    ImagePainter rowPolicy = ContentKt.rowLayout(Arrangements.START, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(BytesUtils.currentCompositeKey(composer));
                    ComposeContext rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier create$iv$iv = ModifierFactory.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    // The helper applies the key hash and the reconcile setter together, matching
                    // the separate set and apply calls used for the column.
                    LayoutBlocks.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, updateNode);
                    NodeUpdater.set(setModifier, composer, create$iv$iv);
                    boolean passphraseEnabled = (Boolean) this.$passphraseState.getValue();
                    boolean changed$iv8 = composer.changedInstance(this.$viewModel);
                    Object obj10 = composer.rememberedValue();
                    if (changed$iv8 || obj10 == EmptyMarker.INSTANCE) {
                        obj10 = new SweepCheckedChangeHandler(this.$viewModel, this.$passphraseState, this.$stepState, 1);
                        composer.updateRememberedValue(obj10);
                    }
                    ModifierFactory.checkbox(passphraseEnabled, (ActionFunction2) obj10, null, false, null, composer, 0, 60);
                    TextComposables.Text("BIP39 passphrase (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // Closing the row here places the animated passphrase section below it in the
                    // column, not beside the checkbox.
                    composer.endNode();
                    boolean visible = (Boolean) this.$passphraseState.getValue();
                    SweepSourceContent passphraseContent = new SweepSourceContent(this.$viewModel, this.$passphraseTextState, this.$passphraseVisible, this.$stepState, 0);
                    // Visibility reads the same $passphraseState that the checkbox toggles, so
                    // ticking the box reveals the passphrase field and clearing it hides the
                    // field.
                    BiometricAuth.animatedVisibility(visible, null, null, null, null, ComposableUtils.composableLambda(-380491717, passphraseContent, composer), composer, 1572870);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1191374905);
                    // In the WIF branch the key text comes from $wifKeyState and is shown in a
                    // field with a fresh Refreshable and its own ConfigHolder settings.
                    String it2 = (String) this.$wifKeyState.getValue();
                    Modifier companion3 = Modifiers.fillMaxWidth(companion);
                    Refreshable passwordMask = new Refreshable();
                    ConfigHolder settings$iv2 = new ConfigHolder(7, 121);
                    // The field's error flag is true whenever $errorState holds any message, and
                    // the same message is printed under the field.
                    boolean error$iv = (String) this.$errorState.getValue() != null;
                    boolean changed$iv9 = composer.changedInstance(this.$viewModel);
                    Object obj11 = composer.rememberedValue();
                    if (changed$iv9 || obj11 == EmptyMarker.INSTANCE) {
                        obj11 = new SweepInputChangeHandler(this.$viewModel, this.$wifKeyState, this.$errorState, this.$stepState, 1);
                        composer.updateRememberedValue(obj11);
                    }
                    ActionFunction2 onWifChange = (ActionFunction2) obj11;
                    ComposableContent wifLabel = BytesUtils.wifLabel;
                    ComposableContent wifPlaceholder = BytesUtils.wifPlaceholder;
                    DirectionResolver.outlinedTextField(it2, onWifChange, companion3, false, false, null, wifLabel, wifPlaceholder, null, null, null, error$iv, passwordMask, settings$iv2, null, false, 0, 2, null, null, composer, 14156160, 817889280, 7675704);
                    String str4 = (String) this.$errorState.getValue();
                    if (str4 == null) {
                        composer.startReplaceGroup(1192258838);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1192258839);
                        TextComposables.Text(str4, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer).bodySmall, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                    // The action row below the WIF field captures the backup repository, session
                    // id, PIN holder and error holder, not the view model.
                    DeviceChecks.flowRow(null, Arrangements.spacedBy(8.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ComposableUtils.composableLambda(1483776421, new WifActionsContent((Object) this.$backupRepository, (Object) this.$sessionId, (Object) this.$pinState, (Object) this.$errorState, 10), composer), composer, 1573296, 57);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The fee picker appears only at the Fee step; other steps emit an empty group.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Fee) {
                composer.startReplaceGroup(1193629256);
                TextStyle applier$iv4 = DirectionResolver.typography(composer).titleSmall;
                TextComposables.Text("Fee Rate", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, applier$iv4, composer, 1572870, 0, 131006);
                HexUtils.spacer(composer, Modifiers.height(companion, 8.0F));
                FeeEstimates feeEstimates = SatsCardSweep.uiState(this.$uiState).feeEstimates;
                // The fee option chips receive the current estimates, which may be null, along
                // with the view model and uiState.
                DeviceChecks.flowRow(null, Arrangements.spacedBy(8.0F), Arrangements.spacedBy(8.0F), null, 0, 0, ComposableUtils.composableLambda(1426551400, new FeeOptionsContent(this.$viewModel, this.$uiState, feeEstimates, 11), composer), composer, 1573296, 57);
                FeePriority priority = SatsCardSweep.uiState(this.$uiState).feePriority;
                FeePriority custom = FeePriority.CUSTOM;
                // The custom-rate section animates in only when feePriority is CUSTOM.
                BiometricAuth.animatedVisibility(priority == custom, null, null, null, null, ComposableUtils.composableLambda(206462997, new SweepSectionContent(this.$viewModel, this.$uiState, 0), composer), composer, 1572870);
                // The fixed "Fee rate: N sat/vB" line is shown for every priority except CUSTOM,
                // where the custom section replaces it.
                if (SatsCardSweep.uiState(this.$uiState).feePriority != custom) {
                    composer.startReplaceGroup(1196308679);
                    String str5 = StringUtils.concat("Fee rate: ", SatsCardSweep.uiState(this.$uiState).feeRate, " sat/vB");
                    TextStyle applier$iv5 = DirectionResolver.typography(composer).bodySmall;
                    TextComposables.Text(str5, null, DirectionResolver.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, applier$iv5, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1196531104);
                    composer.endReplaceGroup();
                }
                // The hint compares the current rate with the estimates' priorityRate. When no
                // estimates have loaded it passes null instead of a rate.
                GroupSender.feeRateHint(SatsCardSweep.uiState(this.$uiState).feeRate, feeEstimates != null ? Double.valueOf(feeEstimates.priorityRate) : null, ModifierFactory.paddingDefault(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1196758272);
                composer.endReplaceGroup();
            }
            HexUtils.spacer(composer, Modifiers.height(companion, 16.0F));
            // The import button shows only at the Source step before the source has been loaded.
            // After loading, signing authorization moves to the words prompt above.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Source && !SatsCardSweep.uiState(this.$uiState).sourceLoaded) {
                composer.startReplaceGroup(1197059003);
                int size = ((List) this.$sourceWordsState.getValue()).size();
                int entered = this.sizeSource.getIntValue();
                Integer[] validSizes = new Integer[2];
                validSizes[0] = shortPhraseWords;
                validSizes[1] = longPhraseWords;
                boolean wordsComplete;
                // The words are complete only when the selected size is 12 or 24 and exactly that
                // many words are present. For example, 12 selected with 12 words passes, 24
                // selected with 23 fails, and 18 selected fails regardless.
                if (ArrayUtils.asList(validSizes).contains(entered) && size == entered) {
                    wordsComplete = true;
                } else {
                    wordsComplete = false;
                }
                boolean wifBlank = AddressUtils.isBlank((String) this.$wifKeyState.getValue());
                boolean hasWif = !wifBlank;
                // The non-short-circuit | makes every changed call run on each pass. The import
                // handler is rebuilt whenever either flag or the view model changes, so it always
                // acts on the current completeness values.
                boolean changed2 = composer.changedBoolean(wordsComplete) | composer.changedBoolean(hasWif) | composer.changedInstance(this.$viewModel);
                Object obj12 = composer.rememberedValue();
                if (changed2 || obj12 == EmptyMarker.INSTANCE) {
                    obj12 = new ImportWalletAction(wordsComplete, hasWif, this.$viewModel, this.$sourceAddressType, this.$wordsErrorState, this.$errorState, this.$sourceWordsState, this.$passphraseState, this.$passphraseTextState, this.$wifKeyState);
                    composer.updateRememberedValue(obj12);
                }
                // Import is enabled when no import is running and the input for the chosen type is
                // ready: complete words for SeedPhrase, or a non-blank key for WifPrivateKey.
                ComposableUtils.button((Action) obj12, Modifiers.fillMaxWidth(companion),
                        !SatsCardSweep.uiState(this.$uiState).importing
                        && ((WalletStep) this.$sourceAddressType.getValue() == WalletStep.SeedPhrase && wordsComplete || (WalletStep) this.$sourceAddressType.getValue() == WalletStep.WifPrivateKey && !wifBlank), null,
                        null, null, null, null, ComposableUtils.composableLambda(-802268004, new SignerFlowContent(this.$uiState, 25), composer), composer, 805306416, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1199216448);
                composer.endReplaceGroup();
            }
            // The discovery summary needs both the Discovery step and a loaded source; either
            // missing emits an empty group.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Discovery && SatsCardSweep.uiState(this.$uiState).sourceLoaded) {
                composer.startReplaceGroup(1199370239);
                CoroutineLaunch.card(Modifiers.fillMaxWidth(companion), null, NetworkKindMapper.cardColors(DirectionResolver.colors(composer).secondaryContainer, composer, 24576), null, null, ComposableUtils.composableLambda(755723641, new SignerFlowContent(this.$uiState, 26), composer), composer, 196614, 26);
                HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
                // A balance above zero shows the next-step button. A zero or negative balance
                // shows the empty-source card in the error container color instead.
                if (SatsCardSweep.uiState(this.$uiState).balance > 0L) {
                    composer.startReplaceGroup(1200479636);
                    Object obj13 = composer.rememberedValue();
                    if (obj13 == EmptyMarker.INSTANCE) {
                        obj13 = new SweepStepAction(this.$stepState, 1);
                        composer.updateRememberedValue(obj13);
                    }
                    Action nextAction = (Action) obj13;
                    Modifier nextModifier = Modifiers.fillMaxWidth(companion);
                    ComposableContent nextLabel = ComposableUtils.composableLambda(1340442624, new SignerFlowContent(this.$uiState, 27), composer);
                    ComposableUtils.button(nextAction, nextModifier, false, null, null, null, null, null, nextLabel, composer, 805306422, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1200759876);
                    CoroutineLaunch.card(Modifiers.fillMaxWidth(companion), null, NetworkKindMapper.cardColors(DirectionResolver.colors(composer).errorContainer, composer, 24576), null, null, BytesUtils.emptySourceContent, composer, 196614, 26);
                    composer.endReplaceGroup();
                }
                boolean changed$iv10 = composer.changedInstance(this.$viewModel);
                Object obj14 = composer.rememberedValue();
                if (changed$iv10 || obj14 == EmptyMarker.INSTANCE) {
                    // Back from discovery uses variant 0 of the view-model and step action,
                    // rebuilt when the view model instance changes.
                    obj14 = new SweepViewModelAction(this.$viewModel, this.$stepState, 0);
                    composer.updateRememberedValue(obj14);
                }
                ComposableUtils.textButton((Action) obj14, null, false, null, null, null, BytesUtils.discoveryBackLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1201554592);
                composer.endReplaceGroup();
            }
            // The signing block needs the Fee step and a loaded source.
            if (SatsCardSweep.step(this.$stepState) == SweepStep.Fee && SatsCardSweep.uiState(this.$uiState).sourceLoaded) {
                composer.startReplaceGroup(1201785883);
                // Ordinal 0 takes the word-count check and ordinal 1 the non-blank WIF check. Any
                // other ordinal calls WhenErrors.noBranchMatched and returns null from invoke.
                int ordinal = ((WalletStep) this.$sourceAddressType.getValue()).ordinal();
                boolean canSign;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    if (!AddressUtils.isBlank((String) this.$wifKeyState.getValue())) {
                        canSign = true;
                    } else {
                        canSign = false;
                    }
                } else {
                    int wordsSize = ((List) this.$sourceWordsState.getValue()).size();
                    int selectedSize = this.sizeSource.getIntValue();
                    // This repeats the completeness rule used by the import button: 12 or 24
                    // selected, with a matching word count.
                    canSign = ArrayUtils.asList(new Integer[]{shortPhraseWords, longPhraseWords}).contains(selectedSize) && wordsSize == selectedSize;
                }
                ColorRef signColors = NetworkKindMapper.cardColors(DirectionResolver.colors(composer).surfaceVariant, composer, 24576);
                CoroutineLaunch.card(Modifiers.fillMaxWidth(companion), null, signColors, null, null, ComposableUtils.composableLambda(270778392, new SignerFlowContent(this.$uiState, 28), composer), composer, 196614, 26);
                HexUtils.spacer(composer, Modifiers.height(companion, 12.0F));
                // The sign handler is rebuilt when canSign, the view model, the uiState holder,
                // the signing helper or the context changes. It captures every input holder it
                // needs to build the source secret at click time.
                boolean z2 = composer.changedBoolean(canSign) | composer.changedInstance(this.$viewModel) | composer.changed(this.$uiState) | composer.changedInstance(this.$signingHelper) | composer.changedInstance(this.$appContext);
                Object obj15 = composer.rememberedValue();
                if (z2 || obj15 == EmptyMarker.INSTANCE) {
                    obj15 = new SweepSignAction(this.$signingHelper, this.$appContext, this.$viewModel, canSign, this.$sourceAddressType, this.sizeSource, this.$wordsErrorState, this.$sourceWordsState, this.$passphraseState, this.$passphraseTextState, this.$errorState, this.$wifKeyState, this.$uiState);
                    composer.updateRememberedValue(obj15);
                }
                // Sign is enabled only when the input is ready and no signing is in progress.
                ComposableUtils.button((Action) obj15, Modifiers.fillMaxWidth(companion), canSign && !SatsCardSweep.uiState(this.$uiState).signing, null, null, null, null, null, ComposableUtils.composableLambda(-1772158502, new SignerFlowContent(this.$uiState, 29), composer), composer, 805306416, 504);
                Object obj16 = composer.rememberedValue();
                if (obj16 == EmptyMarker.INSTANCE) {
                    // Back from the fee step uses variant 2 of the step action and is created
                    // once, since it captures only $stepState.
                    obj16 = new SweepStepAction(this.$stepState, 2);
                    composer.updateRememberedValue(obj16);
                }
                ComposableUtils.textButton((Action) obj16, null, false, null, null, null, BytesUtils.feeBackLabel, composer, 805306374, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1206557248);
                composer.endReplaceGroup();
            }
            // Any error in uiState is shown at the bottom after an 8-dp gap, whatever the step;
            // null emits an empty group.
            String val$error = SatsCardSweep.uiState(this.$uiState).error;
            if (val$error == null) {
                composer.startReplaceGroup(1206590665);
                composer.endReplaceGroup();
            } else {
                // The helper opens the error group under its key and emits the 8-dp spacer in one
                // call; the matching endReplaceGroup follows the text.
                StringUtils.startGroupWithSpacer(composer, 1206590666, companion, 8.0F, composer);
                TextComposables.Text(val$error, null, DirectionResolver.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the start, after all step-dependent groups have
            // been closed.
            composer.endNode();
        } else {
            // When execution is skipped, the composer jumps past this group and keeps its previous
            // output.
            composer.skipToGroupEnd();
        }
        // The function result is always Unit on the normal path; only the unmatched-ordinal branch
        // returns null.
        return Unit.INSTANCE;
    }
}
