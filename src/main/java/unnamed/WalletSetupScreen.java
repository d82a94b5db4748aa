/*
 * Renders a wallet-setup screen as a composable body inside one padded column. The column holds a
 * bold heading, a muted description, a row of two script-type choices, a row of signer buttons, an
 * optional wallet-details form, label and public-key fields, a fingerprint/path row and a
 * full-width outlined button. The constructor only captures the state object, texts, styles and
 * actions, and invoke reads them on every pass. Each click handler is a remembered object built
 * from the actions it captures, and it is rebuilt only when one of them changes. Each row node
 * opened with startReusableNode is closed by end(true), and the column stays open until everything
 * is emitted.
 */
package unnamed;

/**
 * Three-argument function whose untyped arguments are the scope, the Composer and an int flag
 * word, cast in that order inside invoke.
 */
public final class WalletSetupScreen implements TriFunction {
    public final WalletSetupStep step;
    public final WalletUiState config;
    public final String walletName;
    public final boolean watchOnly;
    public final String description;
    public final String title;
    public final ActionFunction2 onAddSigner;
    public final Action onRemoveSigner;
    public final Action onEditSigner;
    public final Action onConfirm;
    public final ActionFunction2 titleStyle;
    public final ActionFunction2 subtitleStyle;
    public final Action selectedSigners;
    public final Action onBack;
    public final ActionFunction2 isSignerSelected;
    public final Action signerCount;
    public final Action onNext;
    public final Action onSkip;
    public final Action onCancel;
    public final Action onRetry;
    public final ActionFunction2 infoStyle;
    public final ActionFunction2 hintStyle;


    /**
     * Stores all 22 arguments as given with no null checks; config must carry a non-null
     * scriptType because invoke calls equals on it.
     */
    public WalletSetupScreen(WalletSetupStep step, WalletUiState config, String walletName, boolean watchOnly, String description, String title, ActionFunction2 onAddSigner, Action onRemoveSigner, Action onEditSigner, Action onConfirm, ActionFunction2 titleStyle, ActionFunction2 subtitleStyle, Action selectedSigners, Action onBack, ActionFunction2 isSignerSelected, Action signerCount, Action onNext, Action onSkip, Action onCancel, Action onRetry, ActionFunction2 infoStyle, ActionFunction2 hintStyle) {
        this.step = step;
        this.config = config;
        this.walletName = walletName;
        this.watchOnly = watchOnly;
        this.description = description;
        this.title = title;
        this.onAddSigner = onAddSigner;
        this.onRemoveSigner = onRemoveSigner;
        this.onEditSigner = onEditSigner;
        this.onConfirm = onConfirm;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.selectedSigners = selectedSigners;
        this.onBack = onBack;
        this.isSignerSelected = isSignerSelected;
        this.signerCount = signerCount;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.infoStyle = infoStyle;
        this.hintStyle = hintStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // A wrong argument type fails here with ClassCastException, and a null flagsArg fails when
        // it is unboxed.
        ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Its only effect is a NullPointerException when scope is null; the scope is not used
        // otherwise.
        scope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
        // 16 & 17 = 16, so false, while 17 or 0 give true. When shouldExecute declines, the else
        // branch skips the group.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ComposeDefaults base = ComposeDefaults.INSTANCE;
            // Adds 16 of padding around all content; the measure policy below then spaces the
            // children 10 apart.
            Modifier paddedModifier = ModifierFactory.padding(base, 16.0F);
            ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(10.0F), WindowBoundsMode.TOP_BIAS, composer, 6);
            // The composer's compound key is folded to an int and written to the node below as its
            // key hash.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
            ComposeAccessors.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // This node setup repeats for every row: create a fresh node while inserting,
            // otherwise reuse the existing one, then set the measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, columnKeyHashValue);
            // keyHook is kept in a variable because each later row applies it again through
            // updateHashAndApply.
            NodeSetter keyHook = NodeSetters.reconcile;
            NodeUpdater.apply(composer, keyHook);
            NodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
            TextComposables.Text("Add Signer", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // Theme values are read from the composer on each pass, so a theme change restyles the
            // description without new constructor arguments.
            TextStyle bodyStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
            long bodyColor = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText;
            TextComposables.Text("Store reusable public signer account keys, then create single-sig watch-only wallets or build multisig wallets from saved signers.",
                    null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);

            // Row with the script type choices
            Arrangements rowSpacing = Arrangements.spacedBy(8.0F);
            VerticalBias rowAlignment = WindowBoundsMode.TOP_BIAS;
            // Children are 8 apart and top-aligned; rowAlignment is reused by the later rows,
            // which build their own 8 spacing.
            DpHolder typeRowPolicy = RememberHelper.rememberEntry(rowSpacing, rowAlignment, composer, 6);
            int typeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext typeRowLocals = composer.currentCompositionLocalMap();
            Modifier typeRowModifier = ModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, typeRowPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, typeRowLocals);
            NodeUpdater.updateHashAndApply(typeRowKeyHash, composer, NodeSetters.setKeyHash, composer, keyHook);
            NodeUpdater.set(NodeSetters.setModifier, composer, typeRowModifier);
            WalletUiState config = this.config;
            String scriptType = config.scriptType;
            String derivationPath = config.derivationPath;
            // A choice shows as selected only when scriptType equals its literal exactly; any
            // other value leaves both choices unselected.
            boolean singleSig = scriptType.equals("SINGLE_SIG_NATIVE_SEGWIT");
            ActionFunction2 isSignerSelected = this.isSignerSelected;
            // The click object lives in the remembered slot and is rebuilt only when
            // isSignerSelected changed or the slot still holds the EmptyMarker of a first
            // composition.
            boolean singleSigChanged = composer.changed(isSignerSelected);
            Object singleSigClick = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (singleSigChanged || singleSigClick == empty) {
                // Tag 1 marks the single-sig choice; the multisig choice below wraps the same
                // action with tag 2.
                singleSigClick = new SignerAction(1, isSignerSelected);
                composer.updateRememberedValue(singleSigClick);
            }
            // The first argument is the selected flag computed from scriptType.
            ChoiceButton.option(singleSig, (Action) singleSigClick, ButtonRow.SINGLE_SIG_LABEL, null, false, null, null, null, null, composer, 384, 4088);
            boolean multisig = scriptType.equals("MULTISIG_NATIVE_SEGWIT");
            boolean multisigChanged = composer.changed(isSignerSelected);
            Object multisigClick = composer.rememberedValue();
            if (multisigChanged || multisigClick == empty) {
                multisigClick = new SignerAction(2, isSignerSelected);
                composer.updateRememberedValue(multisigClick);
            }
            ChoiceButton.option(multisig, (Action) multisigClick, ButtonRow.MULTISIG_LABEL, null, false, null, null, null, null, composer, 384, 4088);
            // Closes the script-type row node.
            composer.end(true);

            // Row with the signer buttons
            DpHolder buttonRowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0F), rowAlignment, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext buttonRowLocals = composer.currentCompositionLocalMap();
            Modifier buttonRowModifier = ModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, buttonRowPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, buttonRowLocals);
            NodeUpdater.updateHashAndApply(buttonRowKeyHash, composer, NodeSetters.setKeyHash, composer, keyHook);
            NodeUpdater.set(NodeSetters.setModifier, composer, buttonRowModifier);
            Action selectedSigners = this.selectedSigners;
            boolean selectedChanged = composer.changed(selectedSigners);
            Action signerCount = this.signerCount;
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // sees the same sequence of checks on every pass.
            boolean addChanged = selectedChanged | composer.changed(signerCount);
            Object addClick = composer.rememberedValue();
            if (addChanged || addClick == empty) {
                addClick = new SignerAction3(selectedSigners, signerCount, 6);
                composer.updateRememberedValue(addClick);
            }
            Action addAction = (Action) addClick;
            SizeSpec sizeSpec = SizeSpec.INSTANCE;
            WalletSetupStep step = this.step;
            // The Add button takes weight 1 in the row, and its content lambda, keyed by a fixed
            // id, captures the current step.
            ButtonRow.button(addAction, sizeSpec.weight(base, 1.0F), false, null, null, null, null, ButtonRow.composableLambda(451647943, new StepAction(1, step), composer), composer,
                    805306368, 508);
            // A null step hides the Next button; both branches open and close a replace group with
            // their own key, so the group structure matches whichever branch ran.
            if (step != null) {
                composer.startReplaceGroup(299838905);
                boolean nextSelectedChanged = composer.changed(selectedSigners);
                Action onNext = this.onNext;
                boolean nextChanged = nextSelectedChanged | composer.changed(onNext);
                Object nextClick = composer.rememberedValue();
                if (nextChanged || nextClick == empty) {
                    // Tag 7 pairs selectedSigners with onNext, where tag 6 above paired it with
                    // signerCount and tag 8 below pairs it with onBack.
                    nextClick = new SignerAction3(selectedSigners, onNext, 7);
                    composer.updateRememberedValue(nextClick);
                }
                ButtonRow.textButton((Action) nextClick, null, false, null, null, null, ButtonRow.NEXT_CONTENT, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(300011885);
                composer.end(false);
            }
            // Closes the signer button row.
            composer.end(true);
            // The details form appears only for the WALLET_DETAILS step and gets the captured
            // texts, the watchOnly flag and four action fields.
            if (step == WalletSetupStep.WALLET_DETAILS) {
                composer.startReplaceGroup(1225807715);
                WalletDetailsForm.render(scriptType, derivationPath, walletName, watchOnly, description, title, onAddSigner, onRemoveSigner, onEditSigner, onConfirm, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1226366056);
                composer.end(false);
            }
            String label = config.label;
            Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            LazyLayoutKey labelTitle = ButtonRow.LABEL_FIELD_TITLE;
            LazyLayoutKey labelPlaceholder = ButtonRow.LABEL_FIELD_PLACEHOLDER;
            // The label field spans the full width, with titleStyle as its second argument and
            // fixed title and placeholder keys.
            DirectionResolver.outlinedTextField(label, this.titleStyle, fillWidth, false, false, null, labelTitle, labelPlaceholder, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 14156160, 12582912, 8257336);
            String publicKey = config.publicKey;
            LazyLayoutKey keyTitle = ButtonRow.KEY_FIELD_TITLE;
            // The key field's extra content is two composable lambdas keyed by fixed ids: one
            // captures config, the other captures selectedSigners with onSkip, onCancel and
            // onRetry.
            LazyLayoutKey keyPlaceholder = ButtonRow.composableLambda(-331750294, new StateAction(config, 26), composer);
            LazyLayoutKey keyActions = ButtonRow.composableLambda(-1192442840, new ActionGroup(selectedSigners, this.onSkip, this.onCancel, this.onRetry, 11), composer);
            DirectionResolver.outlinedTextField(publicKey, this.subtitleStyle, fillWidth, false, false, null, keyTitle, keyPlaceholder, keyActions, null, null, false, null, null, null, false, 4, 2, null,
                    null, composer, 819462528, 905969664, 7601464);

            // Row with the fingerprint and derivation path fields
            DpHolder fieldRowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0F), rowAlignment, composer, 6);
            int fieldRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext fieldRowLocals = composer.currentCompositionLocalMap();
            Modifier fieldRowModifier = ModifierFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, fieldRowPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, fieldRowLocals);
            NodeUpdater.updateHashAndApply(fieldRowKeyHash, composer, NodeSetters.setKeyHash, composer, keyHook);
            NodeUpdater.set(NodeSetters.setModifier, composer, fieldRowModifier);
            String fingerprint = config.fingerprint;
            Modifier fingerprintModifier = sizeSpec.weight(base, 1.0F);
            LazyLayoutKey fingerprintTitle = ButtonRow.FINGERPRINT_FIELD_TITLE;
            LazyLayoutKey fingerprintPlaceholder = ButtonRow.FINGERPRINT_FIELD_PLACEHOLDER;
            DirectionResolver.outlinedTextField(fingerprint, this.infoStyle, fingerprintModifier, false, false, null, fingerprintTitle, fingerprintPlaceholder, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 14155776, 12582912, 8257336);
            Modifier pathModifier = sizeSpec.weight(base, 2.0F);
            LazyLayoutKey pathTitle = ButtonRow.PATH_FIELD_TITLE;
            // derivationPath was read from config before the type row, so both uses come from the
            // same config snapshot.
            DirectionResolver.outlinedTextField(derivationPath, this.hintStyle, pathModifier, false, false, null, pathTitle, null, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 1572864, 12582912, 8257464);
            // Closes the fingerprint/path row.
            composer.end(true);
            boolean finishSelectedChanged = composer.changed(selectedSigners);
            Action onBack = this.onBack;
            boolean finishChanged = finishSelectedChanged | composer.changed(onBack);
            Object finishClick = composer.rememberedValue();
            if (finishChanged || finishClick == empty) {
                // Tag 8 pairs selectedSigners with onBack for the full-width outlined button
                // below.
                finishClick = new SignerAction3(selectedSigners, onBack, 8);
                composer.updateRememberedValue(finishClick);
            }
            ButtonRow.outlinedButton((Action) finishClick, fillWidth, false, null, null, null, null, null, ButtonRow.FINISH_CONTENT, composer, 805306416, 508);
            // Closes the outer column opened before the heading.
            composer.end(true);
        } else {
            // Nothing is emitted on this pass, and the composer keeps the group's previous output.
            composer.skipToGroupEnd();
        }
        // Unit is returned from both branches and is the only result.
        return Unit.INSTANCE;
    }
}
