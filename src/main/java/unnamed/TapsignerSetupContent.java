/*
 * Draws one of three TAPSIGNER panels, chosen by the stage that the constructor used to build the
 * object fixes. invoke receives the scope, the composer and the changed mask untyped. When the
 * composer must execute, it opens a padded column node and emits a title, explanatory text, a PIN
 * field bound to pinField, and buttons. Each button's click handler is a remembered TwoStepAction
 * pairing a shared first action with a per-button action. cardStatus and backupAction change type
 * by stage and are cast back in invoke, and every absent optional text or card field emits an
 * empty group under its own key.
 */
package unnamed;

/**
 * Implements TriFunction, so invoke takes (scope, composer, changed) as Objects and returns
 * Unit.INSTANCE; all fields are final and set only by the constructors.
 */
public final class TapsignerSetupContent implements TriFunction {
    // 0: multisig cosigner setup, 1: NFC key import, 2: watch-only wallet details
    public final int stage;
    /**
     * Held as Object because its type depends on stage: a warning String in stage 0, a status
     * String in stage 1, a CardStatus in stage 2. Each constructor fixes the matching type, and
     * the casts in invoke rely on it.
     */
    public final Object cardStatus;
    /**
     * An Action in stage 0 (second step of the outlined row button), a warning String in stage 1,
     * and a BackupStatus in stage 2 that drives the tinted result card.
     */
    public final Object backupAction;
    /**
     * Stage 0 inserts it into the description sentence, stage 1 compares it with
     * SINGLE_SIG_NATIVE_SEGWIT to choose wording, and stage 2 uses it as the PIN field's value and
     * the input to PinField.isValid.
     */
    public final String expectedPath;
    public final ActionFunction2 pinField;
    /**
     * When true, every button in every stage is disabled; stages 0 and 1 also add one extra
     * full-width button that is itself disabled.
     */
    public final boolean watchOnly;
    /**
     * Shared first step of the TwoStepAction wrappers in stages 0 and 2; in stage 1 it is instead
     * the handler of the disabled watch-only button.
     */
    public final Action onConfirm;
    /**
     * Shared first step of both stage 1 row button wrappers; in stages 0 and 2 it is the second
     * step of the backup button.
     */
    public final Action onBackup;
    /**
     * Stage 0 passes it straight to the disabled watch-only button; stages 1 and 2 use it as the
     * second step of a wrapped button.
     */
    public final Action onReceive;
    public final Action onClose;
    /**
     * Stage 0 uses it as the PIN field's value and for PinField.isValid, stage 1 appends it to the
     * import sentence, and stage 2 shows it in the primary color when non-null.
     */
    public final String keyPath;
    /**
     * Shown as a primary-color note in stage 0, used as the PIN field's value in stage 1, and
     * shown as warning-color text in stage 2.
     */
    public final String secondaryNote;

    /**
     * Stage 2 constructor; unlike the other two it takes typed CardStatus and BackupStatus values,
     * which the default branch of invoke casts back.
     */
    public TapsignerSetupContent(CardStatus cardStatus, BackupStatus backupAction, String expectedPath, ActionFunction2 pinField, boolean watchOnly, Action onConfirm, Action onBackup, Action onReceive, Action onClose, String keyPath, String secondaryNote) {
        this.stage = 2;
        this.cardStatus = cardStatus;
        this.backupAction = backupAction;
        this.expectedPath = expectedPath;
        this.pinField = pinField;
        this.watchOnly = watchOnly;
        this.onConfirm = onConfirm;
        this.onBackup = onBackup;
        this.onReceive = onReceive;
        this.onClose = onClose;
        this.keyPath = keyPath;
        this.secondaryNote = secondaryNote;
    }

    /**
     * Stage 0 constructor. Its parameter order differs from the other two constructors, so
     * positional callers must follow this exact signature; cardStatus is a nullable warning String
     * and backupAction is an Action.
     */
    public TapsignerSetupContent(String expectedPath, String keyPath, ActionFunction2 pinField, boolean watchOnly, Action onConfirm, Action onBackup, Action onReceive, String secondaryNote, String cardStatus, Action onClose, Action backupAction) {
        this.stage = 0;
        this.expectedPath = expectedPath;
        this.keyPath = keyPath;
        this.pinField = pinField;
        this.watchOnly = watchOnly;
        this.onConfirm = onConfirm;
        this.onBackup = onBackup;
        this.onReceive = onReceive;
        this.secondaryNote = secondaryNote;
        this.cardStatus = cardStatus;
        this.onClose = onClose;
        this.backupAction = backupAction;
    }

    /**
     * Stage 1 constructor; cardStatus and backupAction are both Strings, later shown as status
     * text and warning text.
     */
    public TapsignerSetupContent(String expectedPath, String keyPath, String secondaryNote, ActionFunction2 pinField, boolean watchOnly, Action onConfirm, String cardStatus, String backupAction, Action onBackup, Action onReceive, Action onClose) {
        this.stage = 1;
        this.expectedPath = expectedPath;
        this.keyPath = keyPath;
        this.secondaryNote = secondaryNote;
        this.pinField = pinField;
        this.watchOnly = watchOnly;
        this.onConfirm = onConfirm;
        this.cardStatus = cardStatus;
        this.backupAction = backupAction;
        this.onBackup = onBackup;
        this.onReceive = onReceive;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only assigned and used for the stage 2 backup result card.
        ColorRef cardColor;
        Unit unit = Unit.INSTANCE;
        int stage = this.stage;
        Action closeAction = this.onClose;
        boolean watchOnly = this.watchOnly;
        Object backupArg = this.backupAction;
        Object cardArg = this.cardStatus;
        Action confirmAction = this.onConfirm;
        Action receiveAction = this.onReceive;
        Action backupHandler = this.onBackup;
        // Base modifier to which padding, height and materialize are applied in all branches.
        ComposeDefaults baseModifier = ComposeDefaults.INSTANCE;
        // Sentinel for a remembered slot that holds nothing yet; seeing it forces a click wrapper
        // to be created on first composition.
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        String expectedPath = this.expectedPath;
        // default handles stage 2; the constructors only ever set 0, 1 or 2.
        switch (stage) {
            case 0:
                // Casts follow the stage 0 constructor: cardStatus was a String and backupAction
                // an Action.
                String warningText = (String) cardArg;
                Action extraAction = (Action) backupArg;
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The stage 0 column uses 12 padding and top arrangement, with explicit
                    // spacers between items instead of arranged spacing.
                    Modifier paddedModifier = ModifierFactory.padding(baseModifier, 12.0f);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The key hash and the current composition locals are captured before the node
                    // starts and are written into it by the setters below.
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, paddedModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // The node is created only while the composer is inserting; later passes reuse
                    // the existing node. In both cases the setters below then update its measure
                    // policy, locals, key hash and modifier, in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    // reconcile is applied after the key hash is set and before the modifier is
                    // set; the same order is repeated for each node in all three stages.
                    NodeSetter applyDeferred = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, applyDeferred);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleLarge;
                    TextComposables.Text("TAPSIGNER multisig cosigner", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    HexUtils.spacer(composer, Modifiers.height(baseModifier, 4.0f));
                    // String concatenation inserts expectedPath as-is, so a null value prints as
                    // the text null.
                    TextComposables.Text("This signer slot expects " + expectedPath + ". Single-sig TAPSIGNER accounts use m/84 and should be imported from the standalone TAPSIGNER flow instead. After setup, save an encrypted TAPSIGNER backup before funding; backup requires the PIN, choosing a .aes file, and tapping the card again.", null, ((AppColors) composer.consume(ColorsKey.colorsLocal)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131066);
                    HexUtils.spacer(composer, Modifiers.height(baseModifier, 8.0f));
                    Modifier fullWidth = Modifiers.FILL_MAX_WIDTH;
                    // In stage 0 the PIN value is keyPath; PinField.isValid also checks keyPath to
                    // enable the outlined and backup buttons.
                    PinField.passwordField(this.keyPath, this.pinField, "Use the current PIN. If unchanged, use the Starting PIN Code printed on the card.", fullWidth, false, composer, 3456, 48);
                    HexUtils.spacer(composer, Modifiers.height(baseModifier, 8.0f));
                    // Horizontal button row with 8 spacing, built as a second node with the same
                    // create-or-reuse step as the column.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierFactory.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    // Combines the key-hash setter and the reconcile step, which the column
                    // performs as two separate calls.
                    NodeUpdater.updateHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The first row button depends only on watchOnly, so it stays enabled with an
                    // empty or invalid PIN, unlike the other two stage 0 buttons.
                    boolean closeEnabled = !watchOnly;
                    float closeWeight = 1.0f;
                    if (closeWeight > 0.0d) {
                        if (Float.compare(1.0f, Float.MAX_VALUE) > 0) {
                            closeWeight = Float.MAX_VALUE;
                        }
                    } else {
                        CoroutineErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both row buttons get weight 1.0 with the fill flag set.
                    WeightModifier weightModifier = new WeightModifier(closeWeight, true);
                    // Uses | so both changed calls run on every pass. The wrapper is rebuilt when
                    // either action differs from the previous composition or the slot still holds
                    // the empty marker; otherwise the remembered TwoStepAction is reused.
                    boolean closeChanged = composer.changed(confirmAction) | composer.changed(closeAction);
                    Object closeClick = composer.rememberedValue();
                    if (closeChanged || closeClick == emptyMarker) {
                        // Each TwoStepAction in this class takes a distinct integer tag: 0, 1 and
                        // 2 in stage 0, 12 and 13 in stage 1, 17 to 19 in stage 2.
                        closeClick = new TwoStepAction(confirmAction, closeAction, 0);
                        composer.updateRememberedValue(closeClick);
                    }
                    ButtonRow.button((Action) closeClick, weightModifier, closeEnabled, null, null, null, null, NetworkMapper.closeLabel, composer, 805306368, 504);
                    // Needs both a wallet that is not watch-only and a PIN that PinField.isValid
                    // accepts; the backup button below uses the same rule.
                    boolean extraEnabled = !watchOnly && PinField.isValid(this.keyPath);
                    float extraWeight = 1.0f;
                    if (extraWeight > 0.0d) {
                        if (Float.compare(1.0f, Float.MAX_VALUE) > 0) {
                            extraWeight = Float.MAX_VALUE;
                        }
                    } else {
                        CoroutineErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier2 = new WeightModifier(extraWeight, true);
                    boolean extraChanged = composer.changed(confirmAction) | composer.changed(extraAction);
                    Object extraClick = composer.rememberedValue();
                    if (extraChanged || extraClick == emptyMarker) {
                        extraClick = new TwoStepAction(confirmAction, extraAction, 1);
                        composer.updateRememberedValue(extraClick);
                    }
                    // Its second step is the Action stored in backupAction.
                    ButtonRow.outlinedButton((Action) extraClick, weightModifier2, extraEnabled, null, null, null, null, null, NetworkMapper.confirmLabel, composer, 805306368, 504);
                    LayoutBlocks.column(composer, true, baseModifier, 8.0f, composer);
                    boolean backupEnabled = !watchOnly && PinField.isValid(this.keyPath);
                    boolean backupChanged = composer.changed(confirmAction) | composer.changed(backupHandler);
                    Object backupClick = composer.rememberedValue();
                    if (backupChanged || backupClick == emptyMarker) {
                        backupClick = new TwoStepAction(confirmAction, backupHandler, 2);
                        composer.updateRememberedValue(backupClick);
                    }
                    // The backup button sits below the row at full width and pairs confirmAction
                    // with onBackup.
                    ButtonRow.button((Action) backupClick, fullWidth, backupEnabled, null, null, null, null, NetworkMapper.backupLabel, composer, 805306416, 504);
                    // Watch-only wallets get a full-width receive button that is always disabled;
                    // otherwise an empty group is emitted under a different key, so each branch
                    // keeps its own group.
                    if (watchOnly) {
                        SharedOutlines.startGroupWithSpacer(composer, 482412336, baseModifier, 8.0f, composer);
                        ButtonRow.button(this.onReceive, fullWidth, false, null, null, null, null, NetworkMapper.receiveLabel, composer, 805306416, 508);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(482642976);
                        composer.end(false);
                    }
                    // secondaryNote and then the warning text each render only when non-null, in
                    // the primary and warning colors respectively.
                    String noteText = this.secondaryNote;
                    if (noteText == null) {
                        composer.startReplaceGroup(482672611);
                        composer.end(false);
                    } else {
                        SharedOutlines.startGroupWithSpacer(composer, 482672612, baseModifier, 6.0f, composer);
                        TextComposables.Text(noteText, null, ((AppColors) composer.consume(ColorsKey.colorsLocal)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    if (warningText == null) {
                        composer.startReplaceGroup(482881861);
                        composer.end(false);
                    } else {
                        SharedOutlines.startGroupWithSpacer(composer, 482881862, baseModifier, 6.0f, composer);
                        TextComposables.Text(warningText, null, ((AppColors) composer.consume(ColorsKey.colorsLocal)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // Closes the column node opened at the top of this branch.
                    composer.end(true);
                } else {
                    // Nothing is emitted, and the content from the previous pass is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Casts follow the stage 1 constructor: both values were Strings.
                String statusText = (String) cardArg;
                String warningText2 = (String) backupArg;
                ComposeScopeBase scope2 = (ComposeScopeBase) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    Modifier paddedModifier2 = ModifierFactory.padding(baseModifier, 12.0f);
                    // Stage 1 uses arranged 8 spacing in the column, so no spacers are emitted
                    // between its items.
                    ImagePainter columnPolicy2 = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer2, 6);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeContext locals2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierFactory.materialize(composer2, paddedModifier2);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setPolicy2 = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setPolicy2, composer2, columnPolicy2);
                    NodeSetter setLocals2 = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals2, composer2, locals2);
                    NodeSetter setKeyHash2 = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash2, composer2, Integer.valueOf(keyHash2));
                    NodeSetter applyDeferred2 = NodeSetters.reconcile;
                    NodeUpdater.apply(composer2, applyDeferred2);
                    NodeSetter setModifier2 = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier2, composer2, materialized2);
                    TextStyle titleStyle2 = ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).titleLarge;
                    TextComposables.Text("TAPSIGNER NFC", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer2, 1572870, 0, 131006);
                    StringBuilder importMessage = new StringBuilder("This will import the ");
                    // Only an exact match of SINGLE_SIG_NATIVE_SEGWIT gives single-sig wording.
                    // For example, keyPath m/84'/0'/0' then yields "This will import the
                    // single-sig account key at m/84'/0'/0'.", and any other expectedPath yields
                    // multisig.
                    importMessage.append(expectedPath.equals("SINGLE_SIG_NATIVE_SEGWIT") ? "single-sig" : "multisig");
                    importMessage.append(" account key at ");
                    importMessage.append(this.keyPath);
                    importMessage.append('.');
                    TextComposables.Text(importMessage.toString(), null, ((AppColors) composer2.consume(ColorsKey.colorsLocal)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer2, 0, 0, 131066);
                    Modifier fullWidth2 = Modifiers.FILL_MAX_WIDTH;
                    // In stage 1 the PIN value is secondaryNote, which also gates the outlined row
                    // button.
                    PinField.passwordField(this.secondaryNote, this.pinField, "If unchanged, use the Starting PIN Code printed on the card.", fullWidth2, false, composer2, 3456, 48);
                    DpHolder rowPolicy2 = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, composer2, 6);
                    int rowKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeContext rowLocals2 = composer2.currentCompositionLocalMap();
                    Modifier rowModifier2 = ModifierFactory.materialize(composer2, baseModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(setPolicy2, composer2, rowPolicy2);
                    NodeUpdater.set(setLocals2, composer2, rowLocals2);
                    NodeUpdater.updateHashAndApply(rowKeyHash2, composer2, setKeyHash2, composer2, applyDeferred2);
                    NodeUpdater.set(setModifier2, composer2, rowModifier2);
                    // As in stage 0, the first row button ignores PIN validity and depends only on
                    // watchOnly.
                    boolean nfcReceiveEnabled = !watchOnly;
                    float nfcReceiveWeight = 1.0f;
                    if (nfcReceiveWeight > 0.0d) {
                        if (Float.compare(1.0f, Float.MAX_VALUE) > 0) {
                            nfcReceiveWeight = Float.MAX_VALUE;
                        }
                    } else {
                        CoroutineErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier3 = new WeightModifier(nfcReceiveWeight, true);
                    // Stage 1 wrappers use onBackup as the shared first step rather than
                    // onConfirm; the remember logic is otherwise the same as in stage 0.
                    boolean nfcReceiveChanged = composer2.changed(backupHandler) | composer2.changed(receiveAction);
                    Object nfcReceiveClick = composer2.rememberedValue();
                    if (nfcReceiveChanged || nfcReceiveClick == emptyMarker) {
                        nfcReceiveClick = new TwoStepAction(backupHandler, receiveAction, 12);
                        composer2.updateRememberedValue(nfcReceiveClick);
                    }
                    ButtonRow.button((Action) nfcReceiveClick, weightModifier3, nfcReceiveEnabled, null, null, null, null, ButtonRow.nfcReceiveLabel, composer2, 805306368, 504);
                    // Requires a valid PIN in secondaryNote as well as a wallet that is not
                    // watch-only.
                    boolean nfcCloseEnabled = !watchOnly && PinField.isValid(this.secondaryNote);
                    float nfcCloseWeight = 1.0f;
                    if (nfcCloseWeight > 0.0d) {
                        if (Float.compare(1.0f, Float.MAX_VALUE) > 0) {
                            nfcCloseWeight = Float.MAX_VALUE;
                        }
                    } else {
                        CoroutineErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier4 = new WeightModifier(nfcCloseWeight, true);
                    boolean nfcCloseChanged = composer2.changed(backupHandler) | composer2.changed(closeAction);
                    Object nfcCloseClick = composer2.rememberedValue();
                    if (nfcCloseChanged || nfcCloseClick == emptyMarker) {
                        nfcCloseClick = new TwoStepAction(backupHandler, closeAction, 13);
                        composer2.updateRememberedValue(nfcCloseClick);
                    }
                    ButtonRow.outlinedButton((Action) nfcCloseClick, weightModifier4, nfcCloseEnabled, null, null, null, null, null, ButtonRow.nfcCloseLabel, composer2, 805306368, 504);
                    // Closes the row node here, so the watch-only button and the texts below go
                    // directly into the column.
                    composer2.end(true);
                    // Watch-only wallets get a full-width onConfirm button that is always
                    // disabled.
                    if (watchOnly) {
                        composer2.startReplaceGroup(110364798);
                        ButtonRow.button(this.onConfirm, fullWidth2, false, null, null, null, null, ButtonRow.nfcConfirmLabel, composer2, 805306416, 508);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(110519519);
                        composer2.end(false);
                    }
                    // Status text renders in the primary color and warning text in the warning
                    // color, each only when non-null.
                    if (statusText == null) {
                        composer2.startReplaceGroup(110547387);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(110547388);
                        TextComposables.Text(statusText, null, ((AppColors) composer2.consume(ColorsKey.colorsLocal)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer2, 0, 0, 131066);
                        composer2.end(false);
                    }
                    if (warningText2 == null) {
                        composer2.startReplaceGroup(110700093);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(110700094);
                        TextComposables.Text(warningText2, null, ((AppColors) composer2.consume(ColorsKey.colorsLocal)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer2, 0, 0, 131066);
                        composer2.end(false);
                    }
                    // Closes the stage 1 column node.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Casts follow the stage 2 constructor; either value may be null, and both are
                // null-checked below.
                CardStatus cardStatus = (CardStatus) cardArg;
                BackupStatus backupStatus = (BackupStatus) backupArg;
                ComposeScopeBase scope3 = (ComposeScopeBase) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // The stage 2 column uses 16 padding and 10 spacing, and reads typography and
                    // colors through DirectionResolver instead of composer.consume.
                    Modifier paddedModifier3 = ModifierFactory.padding(baseModifier, 16.0f);
                    ImagePainter columnPolicy3 = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(10.0f), WindowBoundsMode.TOP_BIAS, composer3, 6);
                    int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeContext locals3 = composer3.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierFactory.materialize(composer3, paddedModifier3);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory3 = NodeSetters.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer3, columnPolicy3);
                    NodeUpdater.set(NodeSetters.setLocals, composer3, locals3);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer3, Integer.valueOf(keyHash3));
                    NodeUpdater.apply(composer3, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer3, materialized3);
                    // The button labels in this stage come from TapsignerHelpers constants rather
                    // than NetworkMapper or ButtonRow.
                    TextComposables.Text("TAPSIGNER", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).headlineSmall, composer3, 1572870, 0, 131006);
                    TextComposables.Text("This wallet is watch-only in Clench. Spending, card verification, and encrypted card backups require the physical TAPSIGNER and its PIN.", null, DirectionResolver.colors(composer3).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 6, 0, 131066);
                    TextComposables.Text("Saving a backup is a separate action: enter the TAPSIGNER PIN, choose where to save the .aes file, then tap the card again when NFC starts.", null, DirectionResolver.colors(composer3).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 6, 0, 131066);
                    // Two fixed info rows, showing the same values whatever the card state.
                    TapsignerHelpers.infoRow("Signer", "TAPSIGNER NFC", false, composer3, 54, 4);
                    TapsignerHelpers.infoRow("Wallet mode", "Watch-only until signing", false, composer3, 54, 4);
                    Unit statusShown;
                    // statusShown stays null when no CardStatus was given, which later selects the
                    // refresh hint instead of the card details.
                    if (cardStatus == null) {
                        composer3.startReplaceGroup(2105670336);
                        composer3.end(false);
                        statusShown = null;
                    } else {
                        composer3.startReplaceGroup(2105670337);
                        // The divider and the Card Status title appear only when card details
                        // exist.
                        ListParts.divider(null, 0.0f, 0L, composer3, 0, 7);
                        TextComposables.Text("Card Status", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).titleLarge, composer3, 6, 0, 131070);
                        // Each optional card field adds its own info row only when non-null, so a
                        // CardStatus with every optional field empty shows just the divider, the
                        // title and Last checked.
                        String firmware = cardStatus.firmware;
                        if (firmware == null) {
                            composer3.startReplaceGroup(1544167551);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1544167552);
                            TapsignerHelpers.infoRow("Firmware", firmware, true, composer3, 390, 0);
                            composer3.end(false);
                        }
                        String cardPath = cardStatus.cardPath;
                        if (cardPath == null) {
                            composer3.startReplaceGroup(1544251902);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1544251903);
                            TapsignerHelpers.infoRow("Card path", cardPath, true, composer3, 390, 0);
                            composer3.end(false);
                        }
                        Number birthHeight = cardStatus.birthHeight;
                        if (birthHeight == null) {
                            composer3.startReplaceGroup(1544334269);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1544334270);
                            // Printed as a plain decimal long, for example 800000.
                            TapsignerHelpers.infoRow("Birth height", String.valueOf(birthHeight.longValue()), false, composer3, 6, 4);
                            composer3.end(false);
                        }
                        Number backupCount = cardStatus.backupCount;
                        if (backupCount == null) {
                            composer3.startReplaceGroup(1544437282);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1544437283);
                            long backups = backupCount.longValue();
                            TapsignerHelpers.infoRow("Encrypted backups", String.valueOf(backups), false, composer3, 6, 4);
                            // A count of exactly zero adds a warning under the row: 0 shows
                            // Encrypted backups 0 plus the warning, while 2 shows only the row.
                            if (backups == 0) {
                                composer3.startReplaceGroup(1373950583);
                                TextComposables.Text("No encrypted card backups are recorded. Save one before receiving funds. This requires the TAPSIGNER PIN, choosing a .aes file location, then tapping the card again.", null, DirectionResolver.colors(composer3).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 6, 0, 131066);
                                composer3.end(false);
                            } else {
                                composer3.startReplaceGroup(1374326055);
                                composer3.end(false);
                            }
                            composer3.end(false);
                        }
                        // A zero or missing auth delay is not shown
                        Number authDelay = cardStatus.authDelay;
                        if (authDelay == null || authDelay.longValue() <= 0L) {
                            authDelay = null;
                        }
                        if (authDelay == null) {
                            composer3.startReplaceGroup(1545031428);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1545031429);
                            // Rendered as whole seconds with an s suffix, for example 15 becomes
                            // 15s.
                            TapsignerHelpers.infoRow("Auth delay", authDelay.longValue() + "s", false, composer3, 6, 4);
                            composer3.end(false);
                        }
                        Boolean testnet = cardStatus.testnet;
                        if (testnet == null) {
                            composer3.startReplaceGroup(1545106634);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1545106635);
                            // true shows Testnet and false shows Mainnet; null omits the row.
                            TapsignerHelpers.infoRow("Card network", testnet.booleanValue() ? "Testnet" : "Mainnet", false, composer3, 6, 4);
                            composer3.end(false);
                        }
                        Boolean tampered = cardStatus.tampered;
                        // Only an explicit true shows the tamper warning; false and null are
                        // treated alike.
                        if (!(tampered != null && tampered.booleanValue())) {
                            tampered = null;
                        }
                        if (tampered == null) {
                            composer3.startReplaceGroup(1545228805);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1545228806);
                            TextComposables.Text("Tamper warning reported by card.", null, DirectionResolver.colors(composer3).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 6, 0, 131066);
                            composer3.end(false);
                        }
                        // Last checked has no null check and is shown whenever a CardStatus
                        // exists.
                        TapsignerHelpers.infoRow("Last checked", cardStatus.lastChecked, false, composer3, 6, 4);
                        composer3.end(false);
                        // A non-null value here marks the details as shown and suppresses the
                        // refresh hint.
                        statusShown = unit;
                    }
                    // Shown only when cardStatus was null.
                    if (statusShown == null) {
                        composer3.startReplaceGroup(2107185090);
                        TextComposables.Text("Tap TAPSIGNER to refresh firmware, path, backup count, auth delay, and tamper status.", null, DirectionResolver.colors(composer3).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 6, 0, 131066);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-486264596);
                        composer3.end(false);
                    }
                    // A non-null backupStatus adds a full-width card tinted by the outcome; the
                    // card's body is a composable lambda built from backupStatus.
                    if (backupStatus == null) {
                        composer3.startReplaceGroup(2107482596);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(2107482597);
                        // success picks the success tint and anything else the failure tint, each
                        // passed through NetworkMapper.animateColor.
                        if (backupStatus.success) {
                            composer3.startReplaceGroup(1204032494);
                            cardColor = NetworkMapper.animateColor(DirectionResolver.colors(composer3).successTint, composer3, 24576);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1204161392);
                            cardColor = NetworkMapper.animateColor(DirectionResolver.colors(composer3).failureTint, composer3, 24576);
                            composer3.end(false);
                        }
                        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, cardColor, null, null, ButtonRow.composableLambda(540198698, new ContentLambda4(backupStatus, 10), composer3), composer3, 196614, 26);
                        composer3.end(false);
                    }
                    Modifier fullWidth3 = Modifiers.FILL_MAX_WIDTH;
                    // In stage 2 the PIN value is expectedPath; it gates the receive and close
                    // buttons but not the backup button.
                    PinField.passwordField(this.expectedPath, this.pinField, "Use the current PIN. If unchanged, use the Starting PIN Code printed on the card—not the AES backup key.", fullWidth3, false, composer3, 3456, 48);
                    // All three stage 2 buttons are full width and share confirmAction as their
                    // first step; only this one ignores PIN validity.
                    boolean backupButtonEnabled = !watchOnly;
                    boolean backupButtonChanged = composer3.changed(confirmAction) | composer3.changed(backupHandler);
                    Object backupButtonClick = composer3.rememberedValue();
                    if (backupButtonChanged || backupButtonClick == emptyMarker) {
                        backupButtonClick = new TwoStepAction(confirmAction, backupHandler, 17);
                        composer3.updateRememberedValue(backupButtonClick);
                    }
                    ButtonRow.button((Action) backupButtonClick, fullWidth3, backupButtonEnabled, null, null, null, null, TapsignerHelpers.backupButtonLabel, composer3, 805306416, 504);
                    // Receive needs a wallet that is not watch-only and a PIN in expectedPath that
                    // PinField.isValid accepts.
                    boolean receiveButtonEnabled = !watchOnly && PinField.isValid(this.expectedPath);
                    boolean receiveButtonChanged = composer3.changed(confirmAction) | composer3.changed(receiveAction);
                    Object receiveButtonClick = composer3.rememberedValue();
                    if (receiveButtonChanged || receiveButtonClick == emptyMarker) {
                        receiveButtonClick = new TwoStepAction(confirmAction, receiveAction, 18);
                        composer3.updateRememberedValue(receiveButtonClick);
                    }
                    ButtonRow.outlinedButton((Action) receiveButtonClick, fullWidth3, receiveButtonEnabled, null, null, null, null, null, TapsignerHelpers.receiveButtonLabel, composer3, 805306416, 504);
                    // The close button applies the same enabling rule as the receive button.
                    boolean closeButtonEnabled = !watchOnly && PinField.isValid(this.expectedPath);
                    boolean closeButtonChanged = composer3.changed(confirmAction) | composer3.changed(closeAction);
                    Object closeButtonClick = composer3.rememberedValue();
                    if (closeButtonChanged || closeButtonClick == emptyMarker) {
                        closeButtonClick = new TwoStepAction(confirmAction, closeAction, 19);
                        composer3.updateRememberedValue(closeButtonClick);
                    }
                    ButtonRow.button((Action) closeButtonClick, fullWidth3, closeButtonEnabled, null, null, null, null, TapsignerHelpers.closeButtonLabel, composer3, 805306416, 504);
                    // keyPath renders in the primary color and secondaryNote in the warning color,
                    // each only when non-null.
                    String keyPathText = this.keyPath;
                    if (keyPathText == null) {
                        composer3.startReplaceGroup(2109737753);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(2109737754);
                        TextComposables.Text(keyPathText, null, DirectionResolver.colors(composer3).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 0, 0, 131066);
                        composer3.end(false);
                    }
                    String noteText3 = this.secondaryNote;
                    if (noteText3 == null) {
                        composer3.startReplaceGroup(2109890459);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(2109890460);
                        TextComposables.Text(noteText3, null, DirectionResolver.colors(composer3).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer3).bodyMedium, composer3, 0, 0, 131066);
                        composer3.end(false);
                    }
                    // Closes the stage 2 column node.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
