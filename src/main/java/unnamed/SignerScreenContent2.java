/*
 * Renders one of a fixed set of composable contents, picked by the index given at construction.
 * Most are single button labels; a few are padded columns holding a progress indicator, a signing
 * guide or a passphrase warning. invoke takes the receiver scope, the Composer and the packed
 * changed flags, asks the composer whether to run, and then either emits the content or skips to
 * the end of the group. The column variants start a layout node, create or reuse it, apply its
 * setters in a fixed order, emit their children and close it with end(true).
 */
package unnamed;

/**
 * One composable content block per instance, chosen by caseIndex, and render returns Unit for
 * every index. Indices 0, 7, 8, 24 and 25 expect a ComposeScopeBase receiver and all others a
 * ComposeScopeBase, so passing the wrong scope type throws ClassCastException before anything is drawn.
 */
public final class SignerScreenContent2 implements TriFunction {
    /**
     * Set at construction and never validated. Any value outside 0 to 28, negatives included,
     * falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * Any int is accepted here; the index only takes effect when invoke runs.
     */
    public SignerScreenContent2(int i) {
        this.caseIndex = i;
    }

    /**
     * This follows the same single-label pattern as the ComposeScopeBase cases in render and serves index
     * 28.
     */
    private final Object renderConfirmImport(Object scope, Object composer, Object changed) {
        ComposeScopeBase boxScope = (ComposeScopeBase) scope;
        Composer currentComposer = (Composer) composer;
        // The changed argument must be an Integer. Null throws NullPointerException on unboxing,
        // and another boxed type throws ClassCastException.
        int intValue = (Integer) changed;
        // getClass serves only as a null check on the receiver and throws NullPointerException for
        // a null scope. The scope is not used after this.
        boxScope.getClass();
        // Bit 0 of changed goes to shouldExecute, together with whether the bits under mask 0x11
        // equal exactly 16. For changed = 16 the mask gives 16, so the flag is false and bit 0 is
        // 0. For changed = 17 the mask gives 17, so the flag is true and bit 0 is 1.
        if (currentComposer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            TextComposables.Text("I Understand — Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 262142);
        } else {
            // When the composer declines, the content of this group is skipped over instead of
            // emitted.
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // Shared receiver for the padding, height and width modifier builders used by several
        // branches.
        ComposeDefaults defaults = ComposeDefaults.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each "cond ? true : noFlag" reduces to cond. Cases 7 and 25 pass
        // the comparison directly and behave the same.
        boolean noFlag = false;

        // Each variant renders the content of one button, label or card.
        switch (caseIndex) {
            case 0: {
                // Each branch casts the three arguments itself, so a wrong argument type only
                // fails once the chosen branch runs.
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    // A 16-unit padding for the column node. It is materialized against the
                    // composer below before it is set on the node.
                    Modifier modifier = ModifierFactory.padding(defaults, 16.0F);
                    HorizontalBias alignment = WindowBoundsMode.CENTER_BIAS;
                    // Builds a top-arranged, horizontally centred column policy. This branch
                    // passes 48 as the last argument, where cases 7 and 25 pass 0.
                    ImagePainter painterBind = ContentKt.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48);
                    // The composer's compound key hash is a long folded to an int by
                    // Long.hashCode, which XORs its upper and lower halves. For example,
                    // 0x1_00000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext composeContext = composer.currentCompositionLocalMap();
                    Modifier paddedModifier = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color = NodeSetters.constructor;
                    // A node starts here. A new node is created only while the composer is
                    // inserting; otherwise the node already at this position is reused, and both
                    // paths then receive the same setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are set before reconcile
                    // runs, and the modifier is set after it. All three column branches use this
                    // same order.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterBind);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContext);
                    Integer boxedHash = hash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedHash);
                    // reconcile goes through apply rather than set and takes no value.
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, paddedModifier);
                    // The node's children are an indicator with all default arguments, a spacer 8
                    // units tall and then the status text.
                    ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    HexUtils.spacer(composer, Modifiers.height(defaults, 8.0F));
                    TextComposables.Text("Broadcasting transaction...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // end(true) closes the node opened by startReusableNode. It sits inside the
                    // executing branch, so the skip path never opens or closes a node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // From here on, the ComposeScopeBase cases differ only in their label text. Each one emits a
            // single text when executing and skips otherwise. Indices 1, 6 and 18 show the same
            // label but remain separate indices.
            case 1: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Discard signatures and restart", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Broadcast Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Scan Different Signed PSBT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Import Different Signed File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(defaults, 16.0F);
                    // Same node sequence as case 0, but the children are start-aligned and no
                    // spacer comes before the first text.
                    ImagePainter painterBind = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext composeContext = composer.currentCompositionLocalMap();
                    Modifier paddedModifier = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterBind);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContext);
                    Integer boxedHash = hash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedHash);
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, paddedModifier);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // Typography is read from the composition through its key. The heading uses
                    // the titleLarge style together with a bold weight argument.
                    TextStyle textStyle = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    TextComposables.Text("SeedSigner signing steps", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131006);
                    // spaceAndRead receives 8.0F and the same typography key and returns the
                    // typography whose body style the instructions use.
                    TextStyle textStyle1 = ((AppTypography) HexUtils.spaceAndRead(defaults, 8.0F, composer, typographyKey)).bodyStyle;
                    // The instruction text takes its colour from the mutedText entry of the
                    // colours provided under LocalAppColors.
                    TextComposables.Text("On SeedSigner: choose Scan transaction, scan the current QR, review and approve, then show the signed PSBT QR and scan it back into Clench. For multisig, repeat until Clench says enough signatures are collected.", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle1, composer, 6, 0, 131066);
                    // Closes the column after its two texts.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    // The only plain label that gets its own modifier and colour. It is padded by
                    // 12 and coloured with the primary entry of LocalAppColors, so its trailing
                    // flag values differ from those of the other labels.
                    TextComposables.Text("✓ Saved", ModifierFactory.padding(defaults, 12.0F), ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Sweep External Seed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Fund SATSCARD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Broadcast Raw Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Connect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Open", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Receive", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Initialize", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Load File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    // The icon, a spacer 6 units wide and the label are emitted as siblings
                    // directly in the receiver scope, with no node of their own.
                    ButtonRenderer.icon(AnimationDefaults.qrCodeIcon(), null, null, 0L, composer, 48, 12);
                    HexUtils.spacer(composer, Modifiers.width(defaults, 6.0F));
                    TextComposables.Text("Scan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Assemble Signers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Choose Device Export", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    // Same icon, spacer and label sequence as case 20, with a different label.
                    ButtonRenderer.icon(AnimationDefaults.qrCodeIcon(), null, null, 0L, composer, 48, 12);
                    HexUtils.spacer(composer, Modifiers.width(defaults, 6.0F));
                    TextComposables.Text("Scan SeedQR instead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                // A single notice padded by 12 in the semibold body style, rendered in a
                // ComposeScopeBase receiver rather than a ComposeScopeBase.
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    // A 12-unit padding placed directly on the text, since this branch builds no
                    // column.
                    Modifier modifier = ModifierFactory.padding(defaults, 12.0F);
                    TextStyle textStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    FontWeight secondaryColor = FontWeight.SEMI_BOLD;
                    // The colour is a fixed constant built with ColorUtils.fromArgb rather than a
                    // theme entry, so the theme does not change it.
                    TextComposables.Text("📷 No camera detected. Paste your xpub or descriptor below.", modifier, ColorUtils.fromArgb(4284301367L), 0L, secondaryColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1573302, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                // A start-aligned column padded by 12 that holds the passphrase warnings. Its node
                // steps match cases 0 and 7.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(defaults, 12.0F);
                    ImagePainter painterBind = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext composeContext = composer.currentCompositionLocalMap();
                    Modifier paddedModifier = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterBind);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContext);
                    Integer boxedHash = hash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedHash);
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, paddedModifier);
                    TextStyle textStyle1 = DirectionResolver.typography(composer).bodyStyle;
                    FontWeight warningColor = FontWeight.BOLD;
                    // Two fixed ARGB constants alternate in this column. The heading and the
                    // lost-funds bullet share one of them with a bold weight. The other bullets
                    // use the second constant, two of them with a semibold weight.
                    TextComposables.Text("⚠️  WARNING: Passphrase wallets cannot be recovered.", null, ColorUtils.fromArgb(4290190364L), 0L, warningColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle1, composer, 1573254, 0, 131002);
                    // This style alone comes from StringUtils.bindFlow with 6.0F. Every other line
                    // re-reads the typography through DirectionResolver just before its own text.
                    TextStyle textStyle2 = StringUtils.bindFlow(defaults, 6.0F, composer, composer).bodyStyle;
                    TextComposables.Text("• Any passphrase opens a valid wallet — there is NO wrong passphrase error by design.", null, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 390, 0, 131066);
                    TextStyle textStyle3 = DirectionResolver.typography(composer).bodyStyle;
                    TextComposables.Text("• Your funds can ONLY be accessed with the exact same passphrase.", null, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 390, 0, 131066);
                    TextStyle textStyle4 = DirectionResolver.typography(composer).bodyStyle;
                    TextComposables.Text("• If you forget the passphrase, ALL FUNDS ARE PERMANENTLY LOST.", null, ColorUtils.fromArgb(4290190364L), 0L, warningColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 1573254, 0, 131002);
                    TextStyle textStyle5 = DirectionResolver.typography(composer).bodyStyle;
                    FontWeight secondaryColor = FontWeight.SEMI_BOLD;
                    TextComposables.Text("• Clench NEVER stores your passphrase for you.", null, ColorUtils.fromArgb(4284301367L), 0L, secondaryColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 1573254, 0, 131002);
                    TextStyle textStyle6 = DirectionResolver.typography(composer).bodyStyle;
                    TextComposables.Text("• This is NOT a password reset feature — a different passphrase creates a different wallet.", null, ColorUtils.fromArgb(4284301367L), 0L, secondaryColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer, 1573254, 0, 131002);
                    TextStyle textStyle7 = DirectionResolver.typography(composer).bodyStyle;
                    TextComposables.Text("• Check the fingerprint image below — it must match EVERY time you unlock.", null, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle7, composer, 390, 0, 131066);
                    TextStyle textStyle8 = DirectionResolver.typography(composer).bodyStyle;
                    TextComposables.Text("• Store the passphrase separately from the seed phrase.", null, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle8, composer, 390, 0, 131066);
                    // Closes the column after its eight texts.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Use Default", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                // Index 28 is handled in its own method, which follows the same single-label
                // pattern.
                return renderConfirmImport(scopeArg, composerArg, changedArg);
            }
            // Reached for index 29 and for any other value not matched above, negatives included.
            // An out-of-range index therefore still renders a label instead of failing.
            default: {
                ComposeScopeBase scope = (ComposeScopeBase) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : noFlag)) {
                    TextComposables.Text("Change device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
