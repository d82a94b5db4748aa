/*
 * Draws several UI sections (an NFC transfer panel, a selectable signer row, a passphrase unlock
 * screen, a signer editor, a transaction-broadcast result, an extended-key panel, a start menu,
 * backup dialog entries, and a labels import/export panel) from one three-argument callable. Each
 * instance stores a variant number and five untyped slots, and invoke picks the drawing branch
 * from that number. Every branch casts the slots back to the types its constructor stored and asks
 * the composer whether it must emit. If so, it opens layout nodes, emits text, spacers and
 * buttons, and closes each group and node it opened, in reverse order. Button callbacks are kept
 * in the composer's remembered values and rebuilt only when an input checked with changed or
 * changedInstance differs, or when the cache slot is empty.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Implements TriFunction through invoke. The fields are final, so the slot layout chosen by the
 * constructor holds for every call made on the instance.
 */
public final class ComposeScreenLambda implements TriFunction {
    /**
     * Selects the branch of invoke. Values 0 to 7 have their own cases. Any other value, including
     * the 8 set by the labels constructor, runs the default branch.
     */
    public final int variant;
    /**
     * Untyped slots whose meaning depends on variant. Each branch casts them back to concrete
     * types, so a wrong type in a slot fails with ClassCastException on the first invoke, not at
     * construction. A null slot passes the cast and fails only where it is used.
     */
    public final Object first, second, third, fourth, fifth;

    /**
     * Builds variant 2, the passphrase screen. The slot order differs from the parameter order:
     * the state holder goes to second, the controller to third and the action to fourth, matching
     * the casts in case 2. savedFingerprint may be null; it only selects the caption shown above
     * the fingerprint drawing.
     */
    public ComposeScreenLambda(String name, BackupController controller, Action action, MutableStateHolder stateHolder, byte[] savedFingerprint) {
        variant = 2;
        first = name;
        third = controller;
        fourth = action;
        second = stateHolder;
        fifth = savedFingerprint;
    }

    /**
     * Builds variant 5, which composeExtendedKey draws. The action goes to first, the view model
     * to fifth and the second holder to fourth, the slots that method reads.
     */
    public ComposeScreenLambda(MutableStateHolder stateHolder, MutableStateHolder expandedState, Action action, ExtendedKeyViewModel viewModel, MutableStateHolder stateHolder2) {
        variant = 5;
        second = stateHolder;
        third = expandedState;
        first = action;
        fifth = viewModel;
        fourth = stateHolder2;
    }

    /**
     * Builds variant 4, which composeTransactionSent draws. The Context in fifth is captured only
     * by the action that views the broadcast transaction.
     */
    public ComposeScreenLambda(LongStateValue stateFlow, ResultHolder holder, MutableStateHolder stateHolder, SendViewModel viewModel, Context context) {
        variant = 4;
        first = stateFlow;
        third = holder;
        second = stateHolder;
        fourth = viewModel;
        fifth = context;
    }

    /**
     * Builds variant 7, which composeBackupOptions draws. The three actions sit in first, fourth
     * and fifth. The two holders sit in second and third.
     */
    public ComposeScreenLambda(Action action, Action secondAction, Action thirdAction, MutableStateHolder stateHolder, MutableStateHolder nfcState) {
        variant = 7;
        first = action;
        fourth = secondAction;
        fifth = thirdAction;
        second = stateHolder;
        third = nfcState;
    }

    /**
     * Builds variant 8, which no case matches, so invoke runs the default labels branch.
     * fourthValue is the wallet name that the default branch casts to String, and fifthValue is
     * its view model.
     */
    public ComposeScreenLambda(Action action, BackupRepository repository, String fourthValue, ExtendedKeyViewModel fifthValue, MutableStateHolder stateHolder) {
        variant = 8;
        first = action;
        third = repository;
        fourth = fourthValue;
        fifth = fifthValue;
        second = stateHolder;
    }

    /**
     * Stores each argument in the slot of the same name with no checks. It serves the variants
     * without a typed constructor (0, 1, 3 and 6), and the caller must pass the types that the
     * chosen branch casts to.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes the scope, the composer and an Integer flag word, and draws one section. Every path
     * returns Unit.INSTANCE: cases 4 to 7 return their helper's result, which is Unit.INSTANCE,
     * and the others break to the shared return.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Object fifthValue = fifth;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        // The fields are read once into locals above. Each case then assigns them roles by
        // casting, and the same slot means different things in different cases.
        switch (variant) {
            // Variant 0, the NFC panel. first is an NfcAdapter, which is null on phones that
            // report no NFC. second holds a DeviceType. third holds text drawn in warning color,
            // fourth holds text drawn in primary color, and fifth holds the NfcMode.
            case 0: {
                android.nfc.NfcAdapter adapter = (android.nfc.NfcAdapter)firstValue;
                MutableStateHolder stateHolder = (MutableStateHolder)secondValue;
                MutableStateHolder nfcState = (MutableStateHolder)thirdValue;
                MutableStateHolder statusState = (MutableStateHolder)fourthValue;
                MutableStateHolder modeState = (MutableStateHolder)fifthValue;
                ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                // Dereferences the scope only so that a null scope throws NullPointerException
                // here. The scope is not otherwise used in this branch.
                scope.getClass();
                // The second argument compares flags under mask 0x11 with 16. Flags 16 give false,
                // while 0 or 17 give true. When shouldExecute returns false, nothing is emitted
                // and the branch calls skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
                    VerticalBias align = WindowBoundsMode.VCENTER_BIAS;
                    // Column policy with top arrangement and the vertical-center bias. The key
                    // hash and the local map are captured before startNode, because they are
                    // written into the node right after it opens.
                    ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, align, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    // Opens the column node. A new node is created only while the composer is
                    // inserting; otherwise the existing node is reused. The setters that follow
                    // push the policy, locals, key hash and modifier into it, and the final
                    // end(true) of this branch closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, localScope);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The heading reads the device type's nfcOptional flag. When it is true, the
                    // heading gets the "Optional:" prefix; otherwise it is the plain title.
                    String nfcLabel = ((DeviceType)stateHolder.getValue()).nfcOptional() ? "Optional: NFC transfer" : "NFC transfer";
                    TextStyle captionStyle = DirectionResolver.resolve(composer).caption;
                    TextComposables.Text(nfcLabel, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0, 131006);
                    // The device name is spliced into the instructions. The DeviceType is read
                    // here through StringConcat.readValue, which also receives the 8.0 spacing
                    // value.
                    String enableText = StringUtils.concat3("Enable NFC on ", ((DeviceType)StringConcat.readValue(ComposeDefaults.INSTANCE, 8.0f, composer, stateHolder)).deviceName, ". To sign: choose NFC Tools → Sign PSBT, tap the device to send the current PSBT, review/sign on Coldcard, then use Receive Signed NFC Return when Coldcard shares the signed PSBT or transaction.");
                    TextStyle bodyStyle = DirectionResolver.resolve(composer).body;
                    TextComposables.Text(enableText, null, DirectionResolver.colors(composer).mutedText, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 12.0f));
                    // Three exclusive states: no adapter, adapter off, or adapter on. Each opens
                    // its own replace group with a distinct key and ends it, so the group
                    // structure stays balanced whichever state applies.
                    if (adapter == null) {
                        composer.startReplaceGroup(156865342);
                        TextStyle errorStyle = DirectionResolver.resolve(composer).body;
                        TextComposables.Text("This phone does not report NFC hardware.", null, DirectionResolver.colors(composer).warning, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, errorStyle, composer, 6, 0, 130042);
                        composer.end(false);
                    } else if (!adapter.isEnabled()) {
                        composer.startReplaceGroup(157237063);
                        TextStyle offStyle = DirectionResolver.resolve(composer).body;
                        TextComposables.Text("NFC is off in Android settings.", null, DirectionResolver.colors(composer).warning, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, offStyle, composer, 6, 0, 130042);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(157628841);
                        // The read callback is created only when the cache slot is empty, never on
                        // change. Later passes therefore keep the NfcPromptStep built with the
                        // first pass's holders. Its last argument, 0, separates it from the step
                        // below, which passes 1.
                        Object onNfcRead = composer.rememberedValue();
                        if (onNfcRead == EmptyMarker.INSTANCE) {
                            NfcPromptStep step = new NfcPromptStep(nfcState, stateHolder, statusState, modeState, 0);
                            composer.updateRememberedValue(step);
                            onNfcRead = step;
                        }
                        Action readCallback = (Action)onNfcRead;
                        Modifier colorHolder = Modifiers.DEFAULT_COLOR;
                        ComposableUtils.button(readCallback, colorHolder, false, null, null, null, null, null, CollectionUtils.PRIMARY_ACTION, composer, 805306422, 508);
                        HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0f));
                        // Same caching rule as the read callback: built once, with the same four
                        // holders, and distinguished only by the trailing 1.
                        Object onNfcWrite = composer.rememberedValue();
                        if (onNfcWrite == EmptyMarker.INSTANCE) {
                            NfcPromptStep step = new NfcPromptStep(nfcState, stateHolder, statusState, modeState, 1);
                            composer.updateRememberedValue(step);
                            onNfcWrite = step;
                        }
                        ComposableUtils.secondaryButton((Action)onNfcWrite, colorHolder, false, null, null, null, null, CollectionUtils.SECONDARY_ACTION, composer, 805306422, 508);
                        // A cancel button appears only while the mode holder is not NfcMode.Idle.
                        // The else branch opens and closes an empty group with its own key, so
                        // both outcomes leave one group.
                        if ((NfcMode)modeState.getValue() != NfcMode.Idle) {
                            composer.startReplaceGroup(158820512);
                            HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0f));
                            Object cancelAction = composer.rememberedValue();
                            if (cancelAction == EmptyMarker.INSTANCE) {
                                // NfcStateAction captures the mode, status and error holders once.
                                // It is stored under the same empty-slot-only rule as the two
                                // steps above.
                                cancelAction = new NfcStateAction(modeState, statusState, nfcState, 1);
                                composer.updateRememberedValue(cancelAction);
                            }
                            ComposableUtils.textButton((Action)cancelAction, null, false, null, null, null, CollectionUtils.DANGER_ACTION, composer, 805306374, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(159311583);
                            composer.end(false);
                        }
                        // Closes the group opened for the adapter-enabled state, after the nested
                        // cancel group has already ended.
                        composer.end(false);
                    }
                    // The status text is drawn in primary color only when it is non-null. A null
                    // value still produces an empty group, so the group count does not depend on
                    // the text.
                    String value = (String)statusState.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(159416052);
                        composer.end(false);
                    } else {
                        // StringUtils.spacer receives the group key here, and the end(false) after
                        // the text closes that group. Its key is one above the empty-group key in
                        // the null branch.
                        StringUtils.spacer(composer, 159416053, ComposeDefaults.INSTANCE, 8.0f, composer);
                        TextStyle errorStyle2 = DirectionResolver.resolve(composer).body;
                        TextComposables.Text(value, null, DirectionResolver.colors(composer).primary, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, errorStyle2, composer, 0, 0, 130042);
                        composer.end(false);
                    }
                    // Same pattern for the third holder's text, drawn in warning color instead of
                    // primary.
                    String value1 = (String)nfcState.getValue();
                    if (value1 == null) {
                        composer.startReplaceGroup(159873240);
                        composer.end(false);
                    } else {
                        StringUtils.spacer(composer, 159873241, ComposeDefaults.INSTANCE, 8.0f, composer);
                        TextStyle errorStyle3 = DirectionResolver.resolve(composer).body;
                        TextComposables.Text(value1, null, DirectionResolver.colors(composer).warning, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, errorStyle3, composer, 0, 0, 130042);
                        composer.end(false);
                    }
                    // Closes the column node opened at the top of this branch. Every replace group
                    // inside it has already been ended.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Variant 1, a selectable row. first is the label, second is a ValueSink, third is a
            // LongStateValue holding a SelectionState, and fourth and fifth are the two lines of
            // text.
            case 1: {
                String label = (String)firstValue;
                ValueSink sink = (ValueSink)secondValue;
                LongStateValue stateFlow = (LongStateValue)thirdValue;
                String primaryText = (String)fourthValue;
                String secondaryText = (String)fifthValue;
                ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.DEFAULT_COLOR, 16.0f);
                    VerticalBias rowAlign = WindowBoundsMode.VCENTER_BIAS;
                    // Row policy with start arrangement and vertical-center bias. The setter keys
                    // below are stored in locals because the nested column reuses them.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.START, rowAlign, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ColorKey setToken = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setToken, composer, rowPolicy);
                    ColorKey setKey = NodeSetters.setLocals;
                    NodeUpdater.set(setKey, composer, localScope);
                    Integer integer = hashCode;
                    ColorKey setId = NodeSetters.setKeyHash;
                    NodeUpdater.set(setId, composer, integer);
                    NodeSetter setTag = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, setTag);
                    ColorKey setValue = NodeSetters.setModifier;
                    NodeUpdater.set(setValue, composer, materialized);
                    // The checkbox state comes from SharedContent.defaultEntry, applied to the
                    // current selection's signerName and this row's label. It is recomputed on
                    // every pass from the state value.
                    boolean selected = SharedContent.defaultEntry(((SelectionState)stateFlow.getValue()).signerName, label);
                    // The non-short-circuit | makes both changed checks run on every pass. The
                    // callback is rebuilt when the sink instance or the label changed, or when the
                    // slot is empty, so it always captures the current label.
                    boolean changedSink = composer.changedInstance(sink) | composer.changed(label);
                    Object selectAction = composer.rememberedValue();
                    if (changedSink || selectAction == EmptyMarker.INSTANCE) {
                        selectAction = new StringActionRunnable(sink, label, 0);
                        composer.updateRememberedValue(selectAction);
                    }
                    ShapePath.checkboxRow(selected, (Action)selectAction, null, false, null, composer, 0);
                    HexUtils.spacer(composer, Modifiers.padding(ComposeDefaults.INSTANCE, 8.0f));
                    // A weight of 1.0 with fill set lets the text column take the row width left
                    // after the checkbox and the 8.0 spacer.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope2 = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierFactory.materialize(composer, weight);
                    // A second node, nested inside the row. The first end(true) at the bottom
                    // closes this column and the second closes the row, so reordering those calls
                    // would unbalance the nodes.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setToken, composer, columnPolicy);
                    NodeUpdater.set(setKey, composer, localScope2);
                    // StringConcat.updateKeys receives the nested column's key hash together with
                    // the key-hash and reconcile setters. It stands in for the separate set and
                    // apply calls used on the outer node.
                    StringConcat.updateKeys(hashCode1, composer, setId, composer, setTag);
                    NodeUpdater.set(setValue, composer, columnMaterialized);
                    TextComposables.Text(primaryText, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    // The second line is emitted only when label is non-null. Otherwise an empty
                    // group with its own key keeps the structure balanced.
                    if (label != null) {
                        composer.startReplaceGroup(-1682812879);
                        TextStyle bodyStyle = ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                        TextComposables.Text(secondaryText, null, ((AppColors)composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1682539025);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Variant 2, the passphrase unlock screen. The slots are the title, a holder of
            // PassphraseState, a BackupController, an optional secondary action and an optional
            // saved fingerprint.
            case 2: {
                String title = (String)firstValue;
                BackupController controller = (BackupController)thirdValue;
                Action secondaryAction = (Action)fourthValue;
                MutableStateHolder stateHolder = (MutableStateHolder)secondValue;
                byte[] savedFingerprint = (byte[])fifthValue;
                ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                // When flags & 6 is 0, the branch asks the composer whether the scope changed and
                // ORs in 4 if so, or 2 if not. Example: flags 0 with an unchanged scope become 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The mask here is 0x13 compared with 18. Flags 2 give 2 & 0x13 = 2, which is not
                // 18, so the second argument is true. Flags 18 give exactly 18, so it is false.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The modifier is built inside out: a scope-based inset of the default
                    // alignment, 16.0 padding, scrolling with a scroll state remembered by the
                    // composer, then ChannelSender.applyInsets.
                    Modifier modifier = ChannelSender.applyInsets(ColorUtils.scrollable(ModifierFactory.padding(ComposableDefaults.insetBy(Modifiers.DEFAULT_ALIGN, scope), 16.0f), ColorUtils.rememberScrollState(composer), true));
                    VerticalBias align = WindowBoundsMode.VCENTER_BIAS;
                    ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, align, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, localScope);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    TextStyle headlineStyle = ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).headlineSmall;
                    TextComposables.Text(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 0, 131006);
                    TextStyle overlineStyle = ((AppTypography)StringBuilderUtils.resolveStyle(ComposeDefaults.INSTANCE, 8.0f, composer, ThemeKey.TYPOGRAPHY)).overline;
                    LocalKey colorKey = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text("This wallet uses a passphrase", null, ((AppColors)composer.consume(colorKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, composer, 6, 0, 131066);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 24.0f));
                    ColorRef cardColor = NetworkKindMapper.toColorRef(ColorUtils.fromArgb(4294964192L), composer, 24582);
                    Modifier fullWidth = Modifiers.DEFAULT_COLOR;
                    CoroutineLaunch.iconButton(fullWidth, null, cardColor, null, null, ErrorSender.ON_ERROR_ONE, composer, 196614, 26);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 24.0f));
                    // A Boolean holder starting at false, created once. The TextLambda built for
                    // the field receives it, and the transformation below reads it.
                    Object mutableAction = composer.rememberedValue();
                    if (mutableAction == EmptyMarker.INSTANCE) {
                        mutableAction = ChartSender.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(mutableAction);
                    }
                    MutableStateHolder expanded = (MutableStateHolder)mutableAction;
                    String passphrase = ((PassphraseState)stateHolder.getValue()).label;
                    boolean hasError = ((PassphraseState)stateHolder.getValue()).passphraseError != null;
                    // With the holder true, the field uses ResultHandles.SUCCESS. With it false, a
                    // new ErrorHandle is allocated on each pass.
                    ResultHandle transformation = ((Boolean)expanded.getValue()).booleanValue() ? ResultHandles.SUCCESS : new ErrorHandle();
                    ConfigHolder fieldConfig = new ConfigHolder(7, 121);
                    boolean changedController = composer.changedInstance(controller);
                    Object backAction = composer.rememberedValue();
                    // The change callback is rebuilt whenever the controller instance changes, so
                    // edits always reach the current controller.
                    if (changedController || backAction == EmptyMarker.INSTANCE) {
                        backAction = new ClearStateAction(controller, 3);
                        composer.updateRememberedValue(backAction);
                    }
                    // The field shows the state's label. hasError is true for any non-null
                    // passphraseError, whether or not the message is printed below.
                    DirectionResolver.textField(passphrase, (Action)backAction, fullWidth, false, false, null, ErrorSender.ON_ERROR_TWO, null, ComposableUtils.composableLambda(-1355998785, new TextLambda(expanded, 22), composer), null, null, hasError, transformation, fieldConfig, null, true, 0, 0, null, null, composer, 806879616, 12582912, 8199608);
                    String error = ((PassphraseState)stateHolder.getValue()).passphraseError;
                    if (error == null) {
                        composer.startReplaceGroup(1007012633);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1007012634);
                        // Messages containing "passphrase" or "does not match" are not printed
                        // under the field. Example: "wrong passphrase" prints nothing here, while
                        // "network unavailable" prints in warning color. Both messages still set
                        // hasError on the field.
                        if (!AddressUtils.contains(error, "passphrase", true) && !AddressUtils.contains(error, "does not match", true)) {
                            StringUtils.spacer(composer, -2103594357, ComposeDefaults.INSTANCE, 8.0f, composer);
                            TextComposables.Text(error, null, ((AppColors)composer.consume(colorKey)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2103314706);
                            composer.end(false);
                        }
                        // Closes the outer error group; the inner print-or-skip group has already
                        // ended.
                        composer.end(false);
                    }
                    // The fingerprint is read through StringConcat.readValue, which also receives
                    // the 24.0 spacing value. Nothing is drawn when it is null.
                    byte[] fingerprint = ((PassphraseState)StringConcat.readValue(ComposeDefaults.INSTANCE, 24.0f, composer, stateHolder)).fingerprint;
                    if (fingerprint == null) {
                        composer.startReplaceGroup(1007616389);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1007616390);
                        // Draws the state's fingerprint at size 72.0 next to the state's
                        // savedFingerprint. The caption, however, depends on the constructor's
                        // savedFingerprint argument, not on the state.
                        FingerprintRenderer.drawWalletFingerprint(fingerprint, ((PassphraseState)stateHolder.getValue()).savedFingerprint, 72.0f, savedFingerprint != null ? "Compare to your saved fingerprint" : "Your wallet fingerprint", fullWidth, composer, 24960, 0);
                        composer.end(false);
                    }
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 32.0f));
                    boolean changedController2 = composer.changedInstance(controller);
                    Object verifyAction = composer.rememberedValue();
                    // The verify callback, ProviderSwitch with code 5, is rebuilt only when the
                    // controller instance changes.
                    if (changedController2 || verifyAction == EmptyMarker.INSTANCE) {
                        verifyAction = new ProviderSwitch(controller, 5);
                        composer.updateRememberedValue(verifyAction);
                    }
                    // The button is enabled only for a non-empty label while no load is running.
                    // Example: label "" gives disabled, and label "x" with isLoading true also
                    // gives disabled. Its content comes from LabelLambda over the holder.
                    ComposableUtils.button((Action)verifyAction, fullWidth, ((PassphraseState)stateHolder.getValue()).label.length() > 0 && !((PassphraseState)stateHolder.getValue()).isLoading, null, null, null, null, null, ComposableUtils.composableLambda(124689766, new LabelLambda(stateHolder, 17), composer), composer, 805306416, 504);
                    TextStyle bodyStyle = ((AppTypography)StringBuilderUtils.resolveStyle(ComposeDefaults.INSTANCE, 16.0f, composer, ThemeKey.TYPOGRAPHY)).body;
                    TextComposables.Text("Every passphrase opens a valid wallet. Verify the fingerprint matches before unlocking. Balance syncs from your Electrum server after unlock.", fullWidth, ((AppColors)composer.consume(colorKey)).mutedText, 0L, null, null, 0L, new TextStyleFn(3), 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 130040);
                    // The optional secondary button. The spacer call opens the group that the
                    // following end(false) closes, and a null action leaves only an empty group.
                    if (secondaryAction != null) {
                        StringUtils.spacer(composer, 1009559470, ComposeDefaults.INSTANCE, 24.0f, composer);
                        ComposableUtils.secondaryButton(secondaryAction, fullWidth, false, null, null, null, null, ErrorSender.ON_ERROR_THREE, composer, 805306416, 508);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1009834316);
                        composer.end(false);
                    }
                    // Closes the scrolling column node opened at the top of case 2.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Variant 3, the signer editor. The slots are SignerActions, a LongStateValue of
            // SignerUiState, a BackupRepository, the wallet name and a callback.
            case 3: {
                SignerActions actions = (SignerActions)firstValue;
                LongStateValue stateFlow = (LongStateValue)secondValue;
                BackupRepository repository = (BackupRepository)thirdValue;
                String walletName = (String)fourthValue;
                Action callback = (Action)fifthValue;
                ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                // Same scope-change step as case 2: 4 is ORed in when the scope changed, 2
                // otherwise, and only when neither bit was already set.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier modifier = ColorUtils.scrollable(ModifierFactory.padding(ComposableDefaults.insetBy(Modifiers.DEFAULT_ALIGN, scope), 16.0f), ColorUtils.rememberScrollState(composer), true);
                    ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ColorKey setToken = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setToken, composer, measurePolicy);
                    ColorKey setKey = NodeSetters.setLocals;
                    NodeUpdater.set(setKey, composer, localScope);
                    Integer integer = hashCode;
                    ColorKey setId = NodeSetters.setKeyHash;
                    NodeUpdater.set(setId, composer, integer);
                    NodeSetter setTag = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, setTag);
                    ColorKey setValue = NodeSetters.setModifier;
                    NodeUpdater.set(setValue, composer, materialized);
                    LocalKey colorKey = ColorSchemeKt.LocalAppColors;
                    // The top card takes the theme's danger color and shows
                    // CollectionUtils.TEXT_OK as its content.
                    ColorRef dangerColor = NetworkKindMapper.toColorRef(((AppColors)composer.consume(colorKey)).danger, composer, 24576);
                    Modifier fullWidth = Modifiers.DEFAULT_COLOR;
                    CoroutineLaunch.iconButton(fullWidth, null, dangerColor, null, null, CollectionUtils.TEXT_OK, composer, 196614, 26);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 12.0f));
                    String title = ((SignerUiState)stateFlow.getValue()).title;
                    // The text field has a fixed size of 180.0. Its style is a copy of bodyMedium
                    // with the monospace family.
                    Modifier fieldModifier = Modifiers.size(fullWidth, 180.0f);
                    TextStyle monoStyle = TextStyle.copy(((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
                    boolean changedActions = composer.changedInstance(actions);
                    Object titleAction = composer.rememberedValue();
                    // The change callback, ClearStateAction with code 11, is rebuilt when the
                    // actions instance changes.
                    if (changedActions || titleAction == EmptyMarker.INSTANCE) {
                        titleAction = new ClearStateAction(actions, 11);
                        composer.updateRememberedValue(titleAction);
                    }
                    DirectionResolver.textField(title, (Action)titleAction, fieldModifier, false, false, monoStyle, CollectionUtils.TEXT_FIELD, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388504);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0f));
                    // A row with 8.0 spacing holding the save and delete buttons. It is closed by
                    // the end(true) that follows the delete button.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer, 6);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope2 = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer, fullWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setToken, composer, rowPolicy);
                    NodeUpdater.set(setKey, composer, localScope2);
                    StringConcat.updateKeys(hashCode1, composer, setId, composer, setTag);
                    NodeUpdater.set(setValue, composer, rowMaterialized);
                    // The save callback is rebuilt when the repository, the wallet name or the
                    // actions change. It captures all three, so a stale cached instance would keep
                    // an old wallet name.
                    boolean changedRepo = composer.changedInstance(repository) | composer.changed(walletName) | composer.changedInstance(actions);
                    Object saveAction = composer.rememberedValue();
                    if (changedRepo || saveAction == EmptyMarker.INSTANCE) {
                        saveAction = new StateRunner(repository, walletName, actions, 15);
                        composer.updateRememberedValue(saveAction);
                    }
                    Action saveCallback = (Action)saveAction;
                    // The guard reports only a non-positive weight; 1.0 passes. The next line caps
                    // the weight at Float.MAX_VALUE, so 1.0 stays 1.0. Both buttons carry the same
                    // weight and share the row width equally.
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.check("invalid weight; must be greater than zero");
                    }
                    ComposableUtils.secondaryButton(saveCallback, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, CollectionUtils.ON_WALLET_SELECT, composer, 805306368, 508);
                    boolean changedActions2 = composer.changedInstance(actions);
                    Object deleteAction = composer.rememberedValue();
                    if (changedActions2 || deleteAction == EmptyMarker.INSTANCE) {
                        // The delete callback, ProviderSwitch with code 11, is rebuilt on an
                        // actions change only.
                        deleteAction = new ProviderSwitch(actions, 11);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Action deleteCallback = (Action)deleteAction;
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.check("invalid weight; must be greater than zero");
                    }
                    ComposableUtils.button(deleteCallback, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, null, CollectionUtils.ON_WALLET_DELETE, composer, 805306368, 508);
                    // Closes the button row. The column opened at the top of case 3 stays open for
                    // the sections below.
                    composer.end(true);
                    // The balance section appears only when the state's flag is non-null.
                    SignerBalance balance = ((SignerUiState)stateFlow.getValue()).flag;
                    if (balance == null) {
                        composer.startReplaceGroup(813312826);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(813312827);
                        // The confirmation holder is keyed on balance.value. When that value
                        // changes, a new holder starting at false replaces the old one, so an
                        // earlier confirmation never carries over to a different balance.
                        boolean changedBalance = composer.changed(balance.value);
                        Object rememberedChecked = composer.rememberedValue();
                        if (changedBalance || rememberedChecked == EmptyMarker.INSTANCE) {
                            rememberedChecked = ChartSender.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedChecked);
                        }
                        LongStateValue checked = (MutableStateHolder)rememberedChecked;
                        HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 16.0f));
                        // The card content is BoundAction with code 15. It gets both the balance
                        // and the confirmation holder, which it can set.
                        CoroutineLaunch.iconButton(fullWidth, null, null, null, null, ComposableUtils.composableLambda(-1178612905, new BoundAction(15, balance, checked), composer), composer, 196614, 30);
                        HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 12.0f));
                        // The toggle callback is rebuilt when the state, the callback or the
                        // actions change.
                        boolean changedFlags = composer.changed(stateFlow) | composer.changed(callback) | composer.changedInstance(actions);
                        Object toggleAction = composer.rememberedValue();
                        if (changedFlags || toggleAction == EmptyMarker.INSTANCE) {
                            toggleAction = new StateRunner(callback, actions, stateFlow, 16);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The button is enabled only when the confirmation holder is true and the
                        // state is not loading. Example: confirmed with isLoading true gives
                        // disabled. Its label comes from StateTextLambda over the state.
                        ComposableUtils.button((Action)toggleAction, fullWidth, (Boolean)checked.getValue() && !((SignerUiState)stateFlow.getValue()).isLoading, null, null, null, null, null, ComposableUtils.composableLambda(371673301, new StateTextLambda(stateFlow, 6), composer), composer, 805306416, 504);
                        composer.end(false);
                    }
                    // An optional warning card in primary color, whose content is MessageLambda
                    // over the text. The spacer opens the group closed after the card.
                    String warningText = ((SignerUiState)stateFlow.getValue()).warning;
                    if (warningText == null) {
                        composer.startReplaceGroup(816365055);
                        composer.end(false);
                    } else {
                        StringUtils.spacer(composer, 816365056, ComposeDefaults.INSTANCE, 12.0f, composer);
                        CoroutineLaunch.iconButton(fullWidth, null, NetworkKindMapper.toColorRef(((AppColors)composer.consume(colorKey)).primary, composer, 24576), null, null, ComposableUtils.composableLambda(-1916304513, new MessageLambda(warningText, 11), composer), composer, 196614, 26);
                        composer.end(false);
                    }
                    // Optional plain text in warning color, grouped the same way as the warning
                    // card.
                    String subtext = ((SignerUiState)stateFlow.getValue()).subtext;
                    if (subtext == null) {
                        composer.startReplaceGroup(816961774);
                        composer.end(false);
                    } else {
                        StringUtils.spacer(composer, 816961775, ComposeDefaults.INSTANCE, 12.0f, composer);
                        TextComposables.Text(subtext, null, ((AppColors)composer.consume(colorKey)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(false);
                    }
                    // Closes the scrolling column of case 3.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Cases 4 to 7 read the fields inside their helpers. Each helper casts the slots in
            // the order its constructor stored them.
            case 4: return composeTransactionSent(scopeArg, composerArg, flagsArg);
            case 5: return composeExtendedKey(scopeArg, composerArg, flagsArg);
            case 6: return composeClenchWallet(scopeArg, composerArg, flagsArg);
            case 7: return composeBackupOptions(scopeArg, composerArg, flagsArg);
            // Any variant not matched above, including 8: the labels panel. The slots are an
            // action, a holder, a BackupRepository, the wallet name and an ExtendedKeyViewModel.
            default: {
                Action action = (Action)firstValue;
                BackupRepository repository = (BackupRepository)thirdValue;
                String walletName = (String)fourthValue;
                ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel)fifthValue;
                MutableStateHolder stateHolder = (MutableStateHolder)secondValue;
                ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
                    ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ColorKey setToken = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setToken, composer, measurePolicy);
                    ColorKey setKey = NodeSetters.setLocals;
                    NodeUpdater.set(setKey, composer, localScope);
                    Integer integer = hashCode;
                    ColorKey setId = NodeSetters.setKeyHash;
                    NodeUpdater.set(setId, composer, integer);
                    NodeSetter setTag = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, setTag);
                    ColorKey setValue = NodeSetters.setModifier;
                    NodeUpdater.set(setValue, composer, materialized);
                    // A bold bodySmall heading, followed by a muted description read through
                    // resolveStyle with the 8.0 spacing value.
                    TextStyle captionStyle = ((AppTypography)composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                    TextComposables.Text("Labels", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((AppTypography)StringBuilderUtils.resolveStyle(ComposeDefaults.INSTANCE, 8.0f, composer, ThemeKey.TYPOGRAPHY)).body;
                    TextComposables.Text("Import or export this wallet’s transaction labels using BIP-329 JSONL.", null, ((AppColors)composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 12.0f));
                    // A row with 8.0 spacing whose two buttons each take weight 1.0 and split the
                    // width.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer, 6);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localScope2 = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer, ComposeDefaults.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setToken, composer, rowPolicy);
                    NodeUpdater.set(setKey, composer, localScope2);
                    StringConcat.updateKeys(hashCode1, composer, setId, composer, setTag);
                    NodeUpdater.set(setValue, composer, rowMaterialized);
                    // The import callback is rebuilt when the action, the repository or the wallet
                    // name changes. The holder it also captures is not checked, so a new holder
                    // alone keeps the cached callback.
                    boolean changedFlags = composer.changed(action) | composer.changedInstance(repository) | composer.changed(walletName);
                    Object importAction = composer.rememberedValue();
                    if (changedFlags || importAction == EmptyMarker.INSTANCE) {
                        importAction = new BiometricDispatch(action, repository, walletName, stateHolder, 17);
                        composer.updateRememberedValue(importAction);
                    }
                    Action importCallback = (Action)importAction;
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.check("invalid weight; must be greater than zero");
                    }
                    ComposableUtils.secondaryButton(importCallback, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, SharedContent.CONTENT_A, composer, 805306368, 508);
                    // The export callback, ValueChangeAction with code 1, is rebuilt when the
                    // action or the view model instance changes.
                    boolean changedViewModel = composer.changed(action) | composer.changedInstance(viewModel);
                    Object exportAction = composer.rememberedValue();
                    if (changedViewModel || exportAction == EmptyMarker.INSTANCE) {
                        exportAction = new ValueChangeAction(action, viewModel, 1);
                        composer.updateRememberedValue(exportAction);
                    }
                    Action exportCallback = (Action)exportAction;
                    if (!(1.0f > 0.0)) {
                        PreconditionCheck.check("invalid weight; must be greater than zero");
                    }
                    ComposableUtils.button(exportCallback, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, null, SharedContent.CONTENT_B, composer, 805306368, 508);
                    // Closes the button row, then the outer column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits four DialogHost entries with the leading, trailing, header and footer policies, and no
     * layout node of its own. The first three wrap an action together with the first holder under
     * codes 2, 3 and 4. The fourth resets both holders. It uses only the mask check, with no
     * scope-change step.
     */
    private final Object composeBackupOptions(Object scopeArg, Object composerArg, Object flagsArg) {
        Action action = (Action)first;
        Action secondAction = (Action)fourth;
        Action thirdAction = (Action)fifth;
        MutableStateHolder stateHolder = (MutableStateHolder)second;
        MutableStateHolder nfcState = (MutableStateHolder)third;
        ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            PolicyRef policy = ColorUtils.LEADING;
            boolean changedAction = composer.changed(action);
            Object actionValue = composer.rememberedValue();
            // Each wrapper is rebuilt only when its own action changes. The shared holder is not
            // checked, so all three keep the holder they were built with.
            if (changedAction || actionValue == EmptyMarker.INSTANCE) {
                actionValue = new CallbackAction(2, action, stateHolder);
                composer.updateRememberedValue(actionValue);
            }
            DialogHost.show(policy, (Action)actionValue, null, false, null, null, composer, 6);
            PolicyRef trailingPolicy = ColorUtils.TRAILING;
            boolean changedSecondAction = composer.changed(secondAction);
            Object secondActionValue = composer.rememberedValue();
            if (changedSecondAction || secondActionValue == EmptyMarker.INSTANCE) {
                secondActionValue = new CallbackAction(3, secondAction, stateHolder);
                composer.updateRememberedValue(secondActionValue);
            }
            DialogHost.show(trailingPolicy, (Action)secondActionValue, null, false, null, null, composer, 6);
            PolicyRef headerPolicy = ColorUtils.HEADER;
            boolean changedThirdAction = composer.changed(thirdAction);
            Object thirdActionValue = composer.rememberedValue();
            if (changedThirdAction || thirdActionValue == EmptyMarker.INSTANCE) {
                thirdActionValue = new CallbackAction(4, thirdAction, stateHolder);
                composer.updateRememberedValue(thirdActionValue);
            }
            DialogHost.show(headerPolicy, (Action)thirdActionValue, null, false, null, null, composer, 6);
            PolicyRef footerPolicy = ColorUtils.FOOTER;
            Object resetValue = composer.rememberedValue();
            // The reset action is created only when the slot is empty, so it keeps the two holders
            // from the first pass.
            if (resetValue == EmptyMarker.INSTANCE) {
                resetValue = new StateResetAction(stateHolder, nfcState, 0);
                composer.updateRememberedValue(resetValue);
            }
            DialogHost.show(footerPolicy, (Action)resetValue, null, false, null, null, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A centered column with a title, two always-present buttons and up to three optional ones.
     * The third, fourth and fifth actions are each drawn only when non-null, and each absent one
     * leaves an empty group.
     */
    private final Object composeClenchWallet(Object scopeArg, Object composerArg, Object flagsArg) {
        Action action = (Action)first;
        Action secondAction = (Action)second;
        Action thirdAction = (Action)third;
        Action fourthAction = (Action)fourth;
        Action fifthAction = (Action)fifth;
        ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        scope.getClass();
        // Same scope-change step as cases 2 and 3 before the 0x13 mask check.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // 32.0 padding inside the scope-based inset, with centered arrangement and
            // vertical-center bias, so the buttons sit in the middle of the space.
            Modifier modifier = ModifierFactory.padding(ComposableDefaults.insetBy(Modifiers.DEFAULT_ALIGN, scope), 32.0f);
            ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.CENTER, WindowBoundsMode.VCENTER_BIAS, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localScope = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, localScope);
            Integer integer = hashCode;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
            NodeUpdater.apply(composer, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            TextComposables.Text("Clench Wallet", null, 0L, FloatPacking.packFloatPair(36), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            ComposeDefaults spacer = ComposeDefaults.INSTANCE;
            HexUtils.spacer(composer, Modifiers.size(spacer, 64.0f));
            Modifier colorHolder = Modifiers.DEFAULT_COLOR;
            // The first two actions are passed to the buttons as given, with no caching and no
            // null check. Only the optional actions below are checked.
            ComposableUtils.button(action, colorHolder, false, null, null, null, null, null, CoroutineLaunch.ACTION_ONE, composer, 805306416, 508);
            HexUtils.spacer(composer, Modifiers.size(spacer, 16.0f));
            ComposableUtils.secondaryButton(secondAction, colorHolder, false, null, null, null, null, CoroutineLaunch.ACTION_TWO, composer, 805306416, 508);
            if (thirdAction != null) {
                StringUtils.spacer(composer, -1829237244, spacer, 16.0f, composer);
                ComposableUtils.secondaryButton(thirdAction, colorHolder, false, null, null, null, null, CoroutineLaunch.ACTION_THREE, composer, 805306416, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1828957593);
                composer.end(false);
            }
            if (fourthAction != null) {
                StringUtils.spacer(composer, -1828890447, spacer, 16.0f, composer);
                LocalKey colorKey = ColorSchemeKt.LocalAppColors;
                // Only the fourth button passes a value built by ShapeCache.create from the
                // theme's startColor and endColor.
                ComposableUtils.button(fourthAction, colorHolder, false, null, ShapeCache.create(((AppColors)composer.consume(colorKey)).startColor, ((AppColors)composer.consume(colorKey)).endColor, composer, 12), null, null, null, CoroutineLaunch.ACTION_FOUR, composer, 805306416, 492);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1828377273);
                composer.end(false);
            }
            if (fifthAction != null) {
                StringUtils.spacer(composer, -1828324387, spacer, 16.0f, composer);
                ComposableUtils.secondaryButton(fifthAction, colorHolder, false, null, null, null, null, CoroutineLaunch.ACTION_FIVE, composer, 805306416, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1828038009);
                composer.end(false);
            }
            // Closes the centered column after the last optional group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Extended-key panel. It shows a header with the wallet title and the key (shortened unless
     * expanded), then a row of three text buttons: expand or collapse, a key check, and a third
     * action over the second wallet holder.
     */
    private final Object composeExtendedKey(Object scopeArg, Object composerArg, Object flagsArg) {
        MutableStateHolder stateHolder = (MutableStateHolder)second;
        MutableStateHolder expandedState = (MutableStateHolder)third;
        Action action = (Action)first;
        ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel)fifth;
        MutableStateHolder stateHolder2 = (MutableStateHolder)fourth;
        ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ComposeDefaults defaults = ComposeDefaults.INSTANCE;
            Modifier modifier = ModifierFactory.padding(defaults, 16.0f);
            ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localScope = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ColorKey setToken = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setToken, composer, measurePolicy);
            ColorKey setKey = NodeSetters.setLocals;
            NodeUpdater.set(setKey, composer, localScope);
            Integer integer = hashCode;
            ColorKey setId = NodeSetters.setKeyHash;
            NodeUpdater.set(setId, composer, integer);
            NodeSetter setTag = NodeSetters.reconcile;
            NodeUpdater.apply(composer, setTag);
            ColorKey setValue = NodeSetters.setModifier;
            NodeUpdater.set(setValue, composer, materialized);
            // The header wraps the WalletState2 title in the "Extended Public Key" prefix and a
            // closing parenthesis.
            String header = StringUtils.concat3("Extended Public Key (", ((WalletState2)stateHolder.getValue()).title, ")");
            LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
            TextStyle captionStyle = ((AppTypography)composer.consume(typographyKey)).bodySmall;
            TextComposables.Text(header, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0, 131006);
            // Show the whole key when expanded, otherwise only its first 8 and last 6 characters
            String shortKey = ((Boolean)StringConcat.readValue(defaults, 8.0f, composer, expandedState)).booleanValue() ? ((WalletState2)stateHolder.getValue()).fullKey : StringUtils.concat3(AddressUtils.takeFirst(8, ((WalletState2)stateHolder.getValue()).fullKey), "…", AddressUtils.takeLast(6, ((WalletState2)stateHolder.getValue()).fullKey));
            TextStyle keyStyle = TextStyle.copy(((AppTypography)composer.consume(typographyKey)).bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
            TextComposables.Text(shortKey, Modifiers.DEFAULT_COLOR, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 48, 0, 131068);
            HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0f));
            // A row with 8.0 spacing, closed by the first of the two final end(true) calls.
            DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localScope2 = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierFactory.materialize(composer, defaults);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setToken, composer, rowPolicy);
            NodeUpdater.set(setKey, composer, localScope2);
            StringConcat.updateKeys(hashCode1, composer, setId, composer, setTag);
            NodeUpdater.set(setValue, composer, rowMaterialized);
            boolean changedAction = composer.changed(action);
            Object actionValue = composer.rememberedValue();
            if (changedAction || actionValue == EmptyMarker.INSTANCE) {
                // The toggle uses CallbackAction code 12 over the action and the expanded holder.
                // Its label comes from ComposeTextLambda over the same holder, so the text can
                // follow the expanded state.
                actionValue = new CallbackAction(12, action, expandedState);
                composer.updateRememberedValue(actionValue);
            }
            ComposableUtils.textButton((Action)actionValue, null, false, null, null, null, ComposableUtils.composableLambda(-432858192, new ComposeTextLambda(expandedState, 2), composer), composer, 805306368, 510);
            // The key-check callback is rebuilt when the view model instance or the wallet holder
            // changes.
            boolean changedViewModel = composer.changedInstance(viewModel) | composer.changed(stateHolder);
            Object keyAction = composer.rememberedValue();
            if (changedViewModel || keyAction == EmptyMarker.INSTANCE) {
                keyAction = new KeyCheckAction(viewModel, stateHolder, 0);
                composer.updateRememberedValue(keyAction);
            }
            ComposableUtils.textButton((Action)keyAction, null, false, null, null, null, ComposableUtils.composableLambda(-298775769, new ComposeTextLambda(stateHolder, 3), composer), composer, 805306368, 510);
            boolean changedActionFull = composer.changed(action);
            Object fieldAction = composer.rememberedValue();
            if (changedActionFull || fieldAction == EmptyMarker.INSTANCE) {
                // The third button uses CallbackAction code 13 over the action and the second
                // holder. It shows the fixed SharedContent.EMPTY_CONTENT as its content.
                fieldAction = new CallbackAction(13, action, stateHolder2);
                composer.updateRememberedValue(fieldAction);
            }
            ComposableUtils.textButton((Action)fieldAction, null, false, null, null, null, SharedContent.EMPTY_CONTENT, composer, 805306368, 510);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Transaction-broadcast result. It shows a heading and a subtitle, then, when a txid exists, a
     * labelled clickable txid and a row of two buttons. One button acts on the holder and txid;
     * the other uses the view model and context to open the transaction.
     */
    private final Object composeTransactionSent(Object scopeArg, Object composerArg, Object flagsArg) {
        LongStateValue stateFlow = (LongStateValue)first;
        ResultHolder holder = (ResultHolder)third;
        MutableStateHolder stateHolder = (MutableStateHolder)second;
        SendViewModel viewModel = (SendViewModel)fourth;
        Context context = (Context)fifth;
        ComposeScopeBase scope = (ComposeScopeBase)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier modifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
            ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localScope = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ColorKey setToken = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setToken, composer, measurePolicy);
            ColorKey setKey = NodeSetters.setLocals;
            NodeUpdater.set(setKey, composer, localScope);
            Integer integer = hashCode;
            ColorKey setId = NodeSetters.setKeyHash;
            NodeUpdater.set(setId, composer, integer);
            NodeSetter setTag = NodeSetters.reconcile;
            NodeUpdater.apply(composer, setTag);
            ColorKey setValue = NodeSetters.setModifier;
            NodeUpdater.set(setValue, composer, materialized);
            LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
            TextStyle headlineStyle = ((AppTypography)composer.consume(typographyKey)).titleLarge;
            FontWeight primaryColor = FontWeight.BOLD;
            LocalKey colorKey = ColorSchemeKt.LocalAppColors;
            // The heading in onBackground color. The subtitle below reads its color through
            // resolveStyle with the 8.0 spacing value.
            TextComposables.Text("✓ Transaction Broadcast", null, ((AppColors)composer.consume(colorKey)).onBackground, 0L, primaryColor, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572870, 0, 131002);
            TextComposables.Text("Your transaction has been sent to the network.", null, ((AppColors)StringBuilderUtils.resolveStyle(ComposeDefaults.INSTANCE, 8.0f, composer, colorKey)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            // Everything below depends on broadcastTxid. A null id leaves only an empty group, and
            // no buttons are drawn.
            String txid = ((SendFormState)stateFlow.getValue()).broadcastTxid;
            if (txid == null) {
                composer.startReplaceGroup(316014425);
                composer.end(false);
            } else {
                StringUtils.spacer(composer, 316014426, ComposeDefaults.INSTANCE, 12.0f, composer);
                TextStyle subtitleStyle = ((AppTypography)composer.consume(typographyKey)).titleMedium;
                // The "Transaction ID" label uses onBackground at 0.6 alpha to set it apart from
                // the id.
                TextComposables.Text("Transaction ID", null, ColorConstants.withAlpha(((AppColors)composer.consume(colorKey)).onBackground, 0.6f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
                TextStyle bodyStyle = ((AppTypography)StringBuilderUtils.resolveStyle(ComposeDefaults.INSTANCE, 4.0f, composer, typographyKey)).body;
                long accentColor = ((AppColors)composer.consume(colorKey)).onBackground;
                Modifier dimColor = Modifiers.DEFAULT_COLOR;
                // The txid text is clickable: the modifier from ComposableUtils.annotatedString
                // carries DeviceAction code 0, which is rebuilt when the holder instance or the
                // txid changes.
                boolean changedHolder = composer.changedInstance(holder) | composer.changed(txid);
                Object txidAction = composer.rememberedValue();
                if (changedHolder || txidAction == EmptyMarker.INSTANCE) {
                    txidAction = new DeviceAction(holder, txid, stateHolder, 0);
                    composer.updateRememberedValue(txidAction);
                }
                TextComposables.Text(txid, ComposableUtils.annotatedString(dimColor, false, null, (Action)txidAction, 15), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                HexUtils.spacer(composer, Modifiers.size(ComposeDefaults.INSTANCE, 8.0f));
                DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer, 6);
                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext localScope2 = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierFactory.materialize(composer, ComposeDefaults.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setToken, composer, rowPolicy);
                NodeUpdater.set(setKey, composer, localScope2);
                StringConcat.updateKeys(hashCode1, composer, setId, composer, setTag);
                NodeUpdater.set(setValue, composer, rowMaterialized);
                // The button uses DeviceAction code 1, with the same inputs and rebuild rule as
                // the clickable text. Its label comes from LabelLambda over the state holder.
                boolean changedSent = composer.changedInstance(holder) | composer.changed(txid);
                Object sentAction = composer.rememberedValue();
                if (changedSent || sentAction == EmptyMarker.INSTANCE) {
                    sentAction = new DeviceAction(holder, txid, stateHolder, 1);
                    composer.updateRememberedValue(sentAction);
                }
                ComposableUtils.secondaryButton((Action)sentAction, null, false, null, null, null, null, ComposableUtils.composableLambda(-1920399436, new LabelLambda(stateHolder, 22), composer), composer, 805306368, 510);
                // The view callback, StateRunner code 18, is rebuilt when the view model, the txid
                // or the context changes, so it never opens an old id.
                boolean changedViewModel = composer.changedInstance(viewModel) | composer.changed(txid) | composer.changedInstance(context);
                Object openAction = composer.rememberedValue();
                if (changedViewModel || openAction == EmptyMarker.INSTANCE) {
                    openAction = new StateRunner(viewModel, txid, context, 18);
                    composer.updateRememberedValue(openAction);
                }
                ComposableUtils.secondaryButton((Action)openAction, null, false, null, null, null, null, TextComposables.VIEW_CONTENT, composer, 805306368, 510);
                // end(true) closes the button row. The end(false) after it closes the group opened
                // by the spacer at the start of the txid branch, and the last end(true) closes the
                // column.
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
