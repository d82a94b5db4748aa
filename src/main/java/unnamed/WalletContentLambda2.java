/*
 * Renders one of six composable content blocks for a wallet screen, picked by variant, each
 * reading the shared state holder. Variants 0 to 3 and the default draw button-style labels or a
 * progress spinner; variant 4 builds a padded column of wallet details with a row per field. The
 * same state object is cast to UiState, Boolean or WalletState depending on the variant, so the
 * caller must pair each variant with a state of the matching type or the cast fails.
 */
package unnamed;

public final class WalletContentLambda2 implements TriFunction {
    /**
     * Selects the branch in invoke; 0 to 4 are explicit and every other value runs the default
     * branch.
     */
    public final int variant;
    /**
     * Read on each invoke, so the rendered text follows the current state value.
     */
    public final MutableState2 state;

    public WalletContentLambda2(MutableState2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Used as the base modifier that size, width, height and padding are applied to.
        ComposeDefaults emptyModifier = ComposeDefaults.INSTANCE;
        LongStateValue state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ComposeScopeBase ComposeScopeBase = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Throws if the scope argument is null.
                ComposeScopeBase.getClass();
                // The flags int is tested as two bits: bit 0 is passed on, and the second argument
                // is false only when bits 0 and 4 read as 16, for example flags 16 give false
                // while 17 or 0 give true. When shouldExecute returns false the content is skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    if (((UiState) state.getValue()).isBroadcasting) {
                        // Each branch opens a group under its own key and closes it before
                        // returning, so the spinner branch and the text branch are kept apart in
                        // the composer.
                        composer.startGroup(1939740717);
                        // A 16 by 16 spinner, then an 8-wide spacer, precede the broadcasting
                        // text.
                        ProgressIndicators.circularProgress(Modifiers.size(emptyModifier, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        HexUtils.spacer(composer, Modifiers.width(emptyModifier, 8.0f));
                        TextComposables.Text("Broadcasting…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.end(false);
                    } else {
                        composer.startGroup(1939975945);
                        TextComposables.Text("Broadcast reviewed sweep", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScopeBase BoxScope2 = (ComposeScopeBase) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                BoxScope2.getClass();
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Here state holds a Boolean: true shows the number-pad label, false the
                    // letters and symbols label.
                    TextComposables.Text(((Boolean) state.getValue()).booleanValue() ? "Use number pad" : "Use letters & symbols (legacy PIN)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScopeBase BoxScope3 = (ComposeScopeBase) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                BoxScope3.getClass();
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // True shows Collapse and false Expand.
                    TextComposables.Text(((Boolean) state.getValue()).booleanValue() ? "Collapse" : "Expand", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScopeBase BoxScope4 = (ComposeScopeBase) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                BoxScope4.getClass();
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Reads WalletState.copied to switch between Copy and Copied ✓.
                    TextComposables.Text(((WalletState) state.getValue()).copied ? "Copied ✓" : "Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeScopeBase column = (ComposeScopeBase) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                // The fingerprint, path and script rows align to this top bias, while the device
                // row uses the center bias.
                VerticalBias ALIGNMENT_BIAS = WindowBoundsMode.TOP_BIAS;
                column.getClass();
                if (composer5.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The column gets a padding of 16.
                    Modifier paddedModifier = ModifierFactory.padding(emptyModifier, 16.0f);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer5, 0);
                    // Long.hashCode folds the 64-bit compound key to an int by XORing its high and
                    // low halves.
                    int columnKeyHash = Long.hashCode(composer5.compoundKeyHash);
                    ComposeContext columnLocals = composer5.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierFactory.materialize(composer5, paddedModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    // One node factory serves the column and all four rows.
                    NodeFactory color2 = NodeSetters.constructor;
                    // Every node follows the same order: start, create when inserting or reuse
                    // otherwise, then set measure policy, locals and key hash, reconcile, and set
                    // the modifier before any children are emitted; the node is closed later with
                    // end(true).
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(color2);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer5, columnLocals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer5, Integer.valueOf(columnKeyHash));
                    NodeUpdater.apply(composer5, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer5, columnModifier);
                    // The title uses the typography theme's titleLarge in bold.
                    TextComposables.Text("Hardware Wallet", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer5.consume(ThemeKey.TYPOGRAPHY)).titleLarge, composer5, 1572870, 0, 131006);
                    HexUtils.spacer(composer5, Modifiers.height(emptyModifier, 8.0f));
                    // Stays null when either step in the try fails.
                    DeviceInfo deviceInfo = null;
                    try {
                        String deviceValue = ((WalletState) state.getValue()).deviceType;
                        // getClass throws on a null deviceType, and the catch below absorbs it.
                        deviceValue.getClass();
                        // valueOf throws for a name with no matching constant, which the catch
                        // also turns into a null deviceInfo.
                        deviceInfo = DeviceInfo.valueOf(deviceValue);
                    } catch (Exception unused) {
                    }
                    // The device row is closed by end(true) after the optional badge.
                    ImagePainter deviceRowPolicy = ContentKt.rowLayout(Arrangements.START, WindowBoundsMode.CENTER_BIAS, composer5, 48);
                    int deviceRowKeyHash = Long.hashCode(composer5.compoundKeyHash);
                    ComposeContext deviceRowLocals = composer5.currentCompositionLocalMap();
                    Modifier deviceRowModifier = ModifierFactory.materialize(composer5, emptyModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(color2);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, deviceRowPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer5, deviceRowLocals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer5, Integer.valueOf(deviceRowKeyHash));
                    NodeUpdater.apply(composer5, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer5, deviceRowModifier);
                    TextComposables.Text("Device: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).labelMedium, composer5, 6, 0, 131070);
                    String deviceLabel;
                    // Falls back to the raw deviceType when parsing failed or the constant has no
                    // display name; deviceType must be non-null here, since this null check sits
                    // outside the try.
                    if (deviceInfo == null || (deviceLabel = deviceInfo.displayName) == null) {
                        deviceLabel = ((WalletState) state.getValue()).deviceType;
                        deviceLabel.getClass();
                    }
                    TextComposables.Text(deviceLabel, null, 0L, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).bodyMedium, composer5, 1572864, 0, 131006);
                    // A parsed device also gets an 8-wide spacer and a small-shaped
                    // secondary-container surface whose content lambda receives deviceInfo.
                    if (deviceInfo != null) {
                        composer5.startGroup(458903509);
                        HexUtils.spacer(composer5, Modifiers.width(emptyModifier, 8.0f));
                        Surfaces.surface(null, CrossAxisAlignment.shapes(composer5).small, DirectionResolver.colors(composer5).secondaryContainer, 0L, 0.0f, 0.0f, null, ButtonRow.composableLambda(1418755926, new TextComposableLambda(2, deviceInfo), composer5), composer5, 12582912, 121);
                        composer5.end(false);
                    } else {
                        // The empty group keeps the else path paired with a group, like the badge
                        // branch.
                        composer5.startGroup(459777058);
                        composer5.end(false);
                    }
                    composer5.end(true);
                    String masterFingerprintValue = ((WalletState) state.getValue()).masterFingerprint;
                    FontFamilyRef valueFont = FontFamilies.monospace;
                    // Each optional row is shown only when its string is non-null; the absent case
                    // opens and closes an empty group under a key one below the present branch's
                    // key, for example -3844392 against -3844391.
                    if (masterFingerprintValue != null) {
                        // This branch adds a 4 offset before the row through applyOffsetAndBind,
                        // keyed by -3844391.
                        StringUtils.applyOffsetAndBind(composer5, -3844391, emptyModifier, 4.0f, composer5);
                        ImagePainter fingerprintRowPolicy = ContentKt.rowLayout(Arrangements.START, ALIGNMENT_BIAS, composer5, 0);
                        int fingerprintRowKeyHash = Long.hashCode(composer5.compoundKeyHash);
                        ComposeContext fingerprintRowLocals = composer5.currentCompositionLocalMap();
                        Modifier fingerprintRowModifier = ModifierFactory.materialize(composer5, emptyModifier);
                        composer5.startNode();
                        if (composer5.inserting) {
                            composer5.createNode(color2);
                        } else {
                            composer5.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, fingerprintRowPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer5, fingerprintRowLocals);
                        // Takes the same key hash and setters as the separate set and apply calls
                        // of the earlier nodes.
                        NodeUpdater.updateHashAndApply(fingerprintRowKeyHash, composer5, NodeSetters.setKeyHash, composer5, NodeSetters.reconcile);
                        NodeUpdater.set(NodeSetters.setModifier, composer5, fingerprintRowModifier);
                        TextComposables.Text("Master Fingerprint: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).labelMedium, composer5, 6, 0, 131070);
                        // The fingerprint value is drawn in bodyMedium copied with the monospace
                        // family.
                        TextComposables.Text(masterFingerprintValue, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(DirectionResolver.typography(composer5).bodyMedium, 0L, 0L, null, valueFont, 0L, 0L, null, 16777183), composer5, 0, 0, 131070);
                        // end(true) closes the row node; end(false) then closes a group, matching
                        // the empty group of the else branch.
                        composer5.end(true);
                        composer5.end(false);
                    } else {
                        composer5.startGroup(-3844392);
                        composer5.end(false);
                    }
                    // The path row repeats the fingerprint row's structure under its own keys.
                    String pathValue = ((WalletState) state.getValue()).originPath;
                    if (pathValue != null) {
                        StringUtils.applyOffsetAndBind(composer5, -3112233, emptyModifier, 4.0f, composer5);
                        ImagePainter pathRowPolicy = ContentKt.rowLayout(Arrangements.START, ALIGNMENT_BIAS, composer5, 0);
                        int pathRowKeyHash = Long.hashCode(composer5.compoundKeyHash);
                        ComposeContext pathRowLocals = composer5.currentCompositionLocalMap();
                        Modifier pathRowModifier = ModifierFactory.materialize(composer5, emptyModifier);
                        composer5.startNode();
                        if (composer5.inserting) {
                            composer5.createNode(color2);
                        } else {
                            composer5.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, pathRowPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer5, pathRowLocals);
                        NodeUpdater.updateHashAndApply(pathRowKeyHash, composer5, NodeSetters.setKeyHash, composer5, NodeSetters.reconcile);
                        NodeUpdater.set(NodeSetters.setModifier, composer5, pathRowModifier);
                        TextComposables.Text("Origin Path: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).labelMedium, composer5, 6, 0, 131070);
                        // The path is prefixed with m/, so 84'/0'/0' is shown as m/84'/0'/0'.
                        TextComposables.Text("m/".concat(pathValue), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(DirectionResolver.typography(composer5).bodyMedium, 0L, 0L, null, valueFont, 0L, 0L, null, 16777183), composer5, 0, 0, 131070);
                        composer5.end(true);
                        composer5.end(false);
                    } else {
                        composer5.startGroup(-3112234);
                        composer5.end(false);
                    }
                    // The script row has no null check and is always drawn after a 4-high spacer.
                    HexUtils.spacer(composer5, Modifiers.height(emptyModifier, 4.0f));
                    ImagePainter scriptRowPolicy = ContentKt.rowLayout(Arrangements.START, ALIGNMENT_BIAS, composer5, 0);
                    int scriptRowKeyHash = Long.hashCode(composer5.compoundKeyHash);
                    ComposeContext scriptRowLocals = composer5.currentCompositionLocalMap();
                    Modifier scriptRowModifier = ModifierFactory.materialize(composer5, emptyModifier);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(color2);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, scriptRowPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer5, scriptRowLocals);
                    NodeUpdater.updateHashAndApply(scriptRowKeyHash, composer5, NodeSetters.setKeyHash, composer5, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer5, scriptRowModifier);
                    TextComposables.Text("Script Type: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).labelMedium, composer5, 6, 0, 131070);
                    // The value comes from a label lookup on WalletState.scriptType.
                    TextComposables.Text(TapsignerHelpers.descriptorTypeLabel(((WalletState) state.getValue()).scriptType), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer5).bodyMedium, composer5, 0, 0, 131070);
                    composer5.end(true);
                    // Closes the padded column node opened first in this branch.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScopeBase BoxScope5 = (ComposeScopeBase) obj;
                Composer composer6 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                BoxScope5.getClass();
                if (composer6.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // While addingSeed is true a 16 by 16 spinner replaces the Add Seed Phrase
                    // text.
                    if (((WalletState) state.getValue()).addingSeed) {
                        composer6.startGroup(1750729246);
                        ProgressIndicators.circularProgress(Modifiers.size(emptyModifier, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, composer6, 6, 62);
                        composer6.end(false);
                    } else {
                        composer6.startGroup(1750732283);
                        TextComposables.Text("Add Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                        composer6.end(false);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
