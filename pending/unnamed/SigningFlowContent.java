/*
 * Renders one of two Compose screens in a signing flow, chosen by caseIndex, which each
 * constructor sets. Case 0 shows a completion screen with a title, a verification note, a primary
 * action, and extra buttons that depend on signing progress and showSeedDialog. Case 1 shows a
 * seed-entry form with word inputs, an optional passphrase behind a checkbox, an error line, and
 * submit and secondary buttons. Both constructors store their arguments in the same fields, so a
 * field's type depends on the case, and invoke casts each one back before use. Callbacks live in
 * the composer's remembered slots so they persist across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SigningFlowContent implements TriFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the seed-entry case.
     */
    public final int caseIndex;
    /**
     * Declared as Object because the two constructors store different types here: a
     * PsbtSigningViewModel in case 0, and in case 1 the Function2 that the submit action receives.
     */
    public final Object signingViewModel;
    /**
     * Holds the wallet id string in case 0 and, in case 1, the Action run by the secondary
     * outlined button.
     */
    public final Object walletId;
    public final boolean showSeedDialog;
    /**
     * Holds the Android Context in case 0 and the IntStateHolder with the selected word count in
     * case 1.
     */
    public final Object context;
    /**
     * Holds the BackupRepository in case 0 and the passphrase text state in case 1.
     */
    public final Object navigator;
    /**
     * Read as a SigningUiState in case 0; in case 1 it holds the list of seed words.
     */
    public final MutableStateHolder signedTxState;
    /**
     * In case 0 it holds the SigningProgress that gates the extra buttons; in case 1 it holds the
     * error message string, or null when there is none.
     */
    public final MutableStateHolder passphraseErrorState;
    /**
     * Boolean state behind the passphrase checkbox in case 1; case 0 hands it to the action of the
     * secondary outlined button.
     */
    public final MutableStateHolder passphraseEnabledState;

    public SigningFlowContent(PsbtSigningViewModel signingViewModel, String walletId, boolean showSeedDialog, Context context, BackupRepository navigator, MutableStateHolder signedTxState, MutableStateHolder passphraseErrorState, MutableStateHolder passphraseEnabledState) {
        this.caseIndex = 0;
        this.signingViewModel = signingViewModel;
        this.walletId = walletId;
        this.showSeedDialog = showSeedDialog;
        this.context = context;
        this.navigator = navigator;
        this.signedTxState = signedTxState;
        this.passphraseErrorState = passphraseErrorState;
        this.passphraseEnabledState = passphraseEnabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Object navigator = this.navigator;
        Object context = this.context;
        Object walletId = this.walletId;
        Object signingViewModel = this.signingViewModel;
        boolean showSeedDialog = this.showSeedDialog;
        switch (caseIndex) {
            case 0:
                {
                    PsbtSigningViewModel viewModel = (PsbtSigningViewModel) signingViewModel;
                    String id = (String) walletId;
                    Context ctx = (Context) context;
                    BackupRepository repository = (BackupRepository) navigator;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when shouldExecute allows it. It receives the low bit of
                    // changed and whether the 0x11 bits differ from 16: changed = 17 gives true,
                    // while changed = 16 gives false. When it returns false, skipToGroupEnd keeps
                    // the slot table aligned.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Pads the column by 16, and the column stacks its children from the top,
                        // centered horizontally.
                        ModifierElement padded = LayoutModifiers.padding(modifier, 16.0F);
                        HorizontalAlignment centerHorizontally = WindowBoundsMode.CENTER_BIAS;
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(SharedLayout.top, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        ModifierElement materialized = LayoutModifiers.materialize(composer, padded);
                        NodeFactory constructor = NodeSetters.constructor;
                        // Opens a reusable layout node. A new node is created only while the
                        // composer is inserting, and the existing one is reused otherwise. Either
                        // way the node must be closed by composer.end(true) at the end of this
                        // branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are written to the
                        // node in that order, then reconcile is applied, and the modifier is set
                        // last.
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.apply(composer, NodeSetters.reconcile);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        LocalKey typographyKey = TypographyLocal.key;
                        // Typography and colors come from composition locals, so the text follows
                        // the surrounding theme.
                        TextStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
                        FontWeightOption strong = FontWeightOption.strong;
                        LocalKey colorKey = ColorSchemeLocal.key;
                        TextComposables.Text("Enough Signatures Collected", null, ((ColorPalette) composer.consume(colorKey)).accent, 0L, strong, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                        // spacedValue is passed an 8 spacing and signedTxState; its result is cast
                        // to SigningUiState so the verification note can be read.
                        String note = ((SigningUiState) ComposeHelpers.spacedValue(modifier, 8.0F, composer, signedTxState)).verificationNote;
                        // A null note falls back to the built-in caution text, so the screen
                        // always shows a message.
                        String message = note == null
                                ? "Clench verified the signed transaction data against the original PSBT. Broadcast only after you have verified the transaction on your signer."
                                : note;
                        TextStyle bodyStyle = ((TypographySet) composer.consume(typographyKey)).smallBody;
                        TextComposables.Text(message, null, ((ColorPalette) composer.consume(colorKey)).accent, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                                0, 0, 130042);
                        HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                        // The non-short-circuit | makes both changed checks run every time, so
                        // each input is compared on every recomposition even when the first one
                        // already differs.
                        boolean argsChanged = composer.changedInstance(viewModel) | composer.changed(id);
                        Object remembered = composer.rememberedValue();
                        // The primary action is rebuilt when the view model or wallet id changes,
                        // or on first composition when the slot still holds the empty marker;
                        // otherwise the stored action is reused.
                        if (argsChanged || remembered == empty) {
                            remembered = new SwitchAction(27, viewModel, id);
                            composer.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                        ComposableUtils.button(action, fillWidth, false, null, null, null, null, null, SharedLayout.primaryActionContent, composer, 805306416, 508);
                        // In this case the field named passphraseErrorState carries
                        // SigningProgress, and its isReady result decides whether the outlined
                        // secondary button appears.
                        MutableStateHolder progressState = passphraseErrorState;
                        if (((SigningProgress) progressState.getValue()).isReady()) {
                            // Each branch opens and closes a replace group with its own key, so
                            // switching between showing and hiding the button swaps that group
                            // instead of shifting the slots that follow.
                            composer.startReplaceGroup(-365389207);
                            HexUtils.spacer(composer, Modifiers.height(modifier, 8.0F));
                            Object rememberedAction = composer.rememberedValue();
                            // This action is remembered without keys, so it is created once and
                            // then reused for as long as the slot exists.
                            if (rememberedAction == empty) {
                                rememberedAction = new StateAction(this.passphraseEnabledState, 15);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            ButtonRow.outlinedButton((Action) rememberedAction, fillWidth, false, null, null, null, null, SharedLayout.secondaryActionContent, composer, 805306422, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-365060545);
                            composer.end(false);
                        }
                        // When showSeedDialog is true a third outlined button is added, and its
                        // SigningAction is rebuilt whenever the view model, context, repository or
                        // wallet id changes.
                        if (showSeedDialog) {
                            GroupHelpers.startSpacedGroup(composer, -364951518, modifier, 8.0F, composer);
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(ctx) | composer.changedInstance(repository) | composer.changed(id);
                            Object rememberedSigning = composer.rememberedValue();
                            if (inputsChanged || rememberedSigning == empty) {
                                // The signing action also receives progressState, the same
                                // SigningProgress holder checked above.
                                SigningAction signingAction = new SigningAction(viewModel, ctx, repository, id, progressState, 0);
                                composer.updateRememberedValue(signingAction);
                                rememberedSigning = signingAction;
                            }
                            ButtonRow.outlinedButton((Action) rememberedSigning, fillWidth, false, null, null, null, null, SharedLayout.tertiaryActionContent, composer, 805306416, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-363140033);
                            composer.end(false);
                        }
                        // Closes the column node opened by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Case 1 reads the shared fields differently: signingViewModel is the submit
                    // function, walletId the secondary action, context the word count state and
                    // navigator the passphrase text state.
                    Function2 function = (Function2) signingViewModel;
                    Action action = (Action) walletId;
                    IntStateHolder wordCountState = (IntStateHolder) context;
                    MutableStateHolder passphraseState = (MutableStateHolder) navigator;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                        // Builds the column modifier: full width, 24 horizontal padding, a padding
                        // call with a 32 value, then vertical scrolling backed by a remembered
                        // scroll state.
                        ModifierElement scrolled = ComposeUtils.verticalScroll(LayoutModifiers.sidePadding(LayoutModifiers.horizontalPadding(fillWidth, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7), ComposeUtils.rememberScroll(composer), true);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(SharedLayout.top, WindowBoundsMode.START_BIAS, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        ModifierElement materialized = LayoutModifiers.materialize(composer, scrolled);
                        NodeFactory constructor = NodeSetters.constructor;
                        // Follows the same node-creation steps as case 0. The setters and the
                        // constructor are kept in locals because the inner row reuses them below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdate reconcile = NodeSetters.reconcile;
                        NodeUpdater.apply(composer, reconcile);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        LocalKey typographyKey = TypographyLocal.key;
                        TextStyle largeTitle = ((TypographySet) composer.consume(typographyKey)).largeTitle;
                        TextComposables.Text("Add Seed Phrase", null, 0L, 0L, FontWeightOption.strong, null, 0L, null, 0L, 0, false, 0, 0, largeTitle, composer,
                                1572870, 0, 131006);
                        HexUtils.spacer(composer, Modifiers.height(modifier, 8.0F));
                        CoroutineLaunch.card(null, null, SeedCardParts.cardColors(ComposeUtils.color(4294964192L), composer, 24582), null, null, SharedDefaults.cardContent, composer, 196608, 27);
                        MutableStateHolder wordsState = signedTxState;
                        // The seed word list comes from signedTxState, which holds it in this
                        // case, read through spacedValue with a 16 spacing argument.
                        List words = (List) ComposeHelpers.spacedValue(modifier, 16.0F, composer, wordsState);
                        int wordCount = wordCountState.intValue();
                        Object rememberedUpdate = composer.rememberedValue();
                        MutableStateHolder errorState = passphraseErrorState;
                        // The word-change and count-change callbacks are remembered once. They
                        // write to the shared word, count and error states, so edits show up in
                        // the next recomposition.
                        if (rememberedUpdate == empty) {
                            rememberedUpdate = new StateUpdateLambda(wordsState, errorState, 7);
                            composer.updateRememberedValue(rememberedUpdate);
                        }
                        ValueCallback onWordChanged = (ValueCallback) rememberedUpdate;
                        Object rememberedCount = composer.rememberedValue();
                        if (rememberedCount == empty) {
                            rememberedCount = new WordUpdateLambda(wordCountState, wordsState, errorState, 1);
                            composer.updateRememberedValue(rememberedCount);
                        }
                        // seedInput renders the word fields for the current list and count, and
                        // edits come back through the two callbacks.
                        SeedCardParts.seedInput(words, wordCount, onWordChanged, (ValueCallback) rememberedCount, null, "Enter matching seed securely", composer, 200064, 16);
                        HexUtils.spacer(composer, Modifiers.height(modifier, 8.0F));
                        VerticalAlignment centerVertically = WindowBoundsMode.VCENTER_BIAS;
                        // A nested row centers the passphrase checkbox and its label vertically.
                        // It opens its own reusable node, which the end(true) after the label
                        // closes.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(SharedLayout.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext rowLocals = composer.currentCompositionLocalMap();
                        ModifierElement rowModifier = LayoutModifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        // ComposeHelpers.setKeyHash takes the place of the separate key-hash set
                        // and reconcile calls used for the column.
                        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        MutableStateHolder passphraseToggle = this.passphraseEnabledState;
                        boolean passphraseEnabled = (Boolean) passphraseToggle.getValue();
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateSetter(passphraseToggle, 4);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        ValueCallback onToggle = (ValueCallback) rememberedToggle;
                        // enabled is the inverse of showSeedDialog, so when showSeedDialog is true
                        // the checkbox, passphrase field, submit button and secondary button are
                        // all disabled.
                        boolean enabled = !showSeedDialog;
                        LayoutModifiers.checkbox(passphraseEnabled, onToggle, null, enabled, null, composer, 48, 52);
                        TextComposables.Text("BIP39 passphrase (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                        composer.end(true);
                        // Assigned on every path below so the submit action can capture the
                        // passphrase state after the if.
                        MutableStateHolder passphraseValueState;
                        // The passphrase field is composed only while the checkbox state is true;
                        // the other branch composes an empty group with a different key.
                        if ((Boolean) passphraseToggle.getValue()) {
                            composer.startReplaceGroup(384463114);
                            String value = (String) passphraseState.getValue();
                            // The field masks its text and uses a keyboard configuration; its
                            // setter is remembered once and writes into the passphrase state.
                            PasswordMask mask = new PasswordMask();
                            KeyboardConfig keyboard = new KeyboardConfig(7, 121);
                            Object rememberedSetter = composer.rememberedValue();
                            if (rememberedSetter == empty) {
                                rememberedSetter = new StateSetter(passphraseValueState = passphraseState, 5);
                                composer.updateRememberedValue(rememberedSetter);
                            } else {
                                passphraseValueState = passphraseState;
                            }
                            TextFields.outlinedField(value, (ValueCallback) rememberedSetter, fillWidth, enabled, false, null, SharedDefaults.fieldLabel, null, null, null, null, false, mask, keyboard,
                                    null, true, 0, 0, null, null, composer, 1573296, 12582912, 8208304);
                            composer.end(false);
                        } else {
                            passphraseValueState = passphraseState;
                            composer.startReplaceGroup(385050719);
                            composer.end(false);
                        }
                        String error = (String) errorState.getValue();
                        // A null error composes an empty group. Otherwise a spaced group of 4 is
                        // opened and the message is shown in the theme's error color.
                        if (error == null) {
                            composer.startReplaceGroup(385081284);
                            composer.end(false);
                        } else {
                            GroupHelpers.startSpacedGroup(composer, 385081285, modifier, 4.0F, composer);
                            TextComposables.Text(error, null, ((ColorPalette) composer.consume(ColorSchemeLocal.key)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographySet) composer.consume(typographyKey)).smallBody, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        HexUtils.spacer(composer, Modifiers.height(modifier, 16.0F));
                        // The submit action is rebuilt only when the function changes or on first
                        // composition. It receives the word list, word count, error, toggle and
                        // passphrase states so it can read them when clicked.
                        boolean functionChanged = composer.changed(function);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (functionChanged || rememberedSubmit == empty) {
                            rememberedSubmit = new SubmitAction(function, wordsState, wordCountState, errorState, passphraseToggle, passphraseValueState);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        // The label is a composable lambda built from ButtonLabel with
                        // showSeedDialog, so the label can reflect that flag.
                        ComposableUtils.button((Action) rememberedSubmit, fillWidth, enabled, null, null, null, null, null, ComposableUtils.composableLambda(-550784301, new ButtonLabel(11, showSeedDialog), composer), composer,
                                805306416, 504);
                        HexUtils.spacer(composer, Modifiers.height(modifier, 8.0F));
                        // The secondary outlined button runs the Action passed to the second
                        // constructor.
                        ButtonRow.outlinedButton(action, fillWidth, enabled, null, null, null, null, SharedDefaults.secondaryButtonContent, composer, 805306416, 504);
                        // Closes the outer scrolling column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets caseIndex to 1 and maps its arguments onto the shared fields: the words state goes into
     * signedTxState, the word count into context and the passphrase text state into navigator.
     */
    public SigningFlowContent(boolean showSeedDialog, Function2 function, Action action, MutableStateHolder showAlt, IntStateHolder lookup, MutableStateHolder errorState, MutableStateHolder passphraseEnabled, MutableStateHolder passphraseState) {
        this.caseIndex = 1;
        this.showSeedDialog = showSeedDialog;
        this.signingViewModel = function;
        this.walletId = action;
        this.signedTxState = showAlt;
        this.context = lookup;
        this.passphraseErrorState = errorState;
        this.passphraseEnabledState = passphraseEnabled;
        this.navigator = passphraseState;
    }
}
