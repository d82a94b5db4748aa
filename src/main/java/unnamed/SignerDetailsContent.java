/*
 * Holds the bodies of two composable lambdas behind one TriFunction, chosen by the variant that
 * each constructor fixes. invoke receives a scope, the Composer and a changed mask, and either
 * skips the group or emits nodes. Variant 0 lays out a padded column containing a header row with
 * the label and a delete button. Below the header come lines for script type, network, derivation
 * path, device, an optional fingerprint and a shortened xpub, then a row with the use-as-signing
 * button. Variant 1 lays out a row with a Tor switch and a column of text chosen from the flag and
 * the current settings state.
 */
package unnamed;

import java.util.List;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

public final class SignerDetailsContent implements TriFunction {
    /**
     * 0 for the signer constructor and 1 for the settings constructor; invoke treats any value
     * other than 0 as the settings layout.
     */
    public final int variant;
    /**
     * Field roles depend on variant: subject is the signer or the view model, handler is the
     * delete action or the settings state, and extra is the use-as-signing action or the target
     * name.
     */
    public final Object subject;
    public final Object handler;
    /**
     * In variant 0 it disables the use-as-signing button. In variant 1 it forces the switch on,
     * disables the switch and selects the .onion description.
     */
    public final boolean flag;
    public final Object extra;

    public SignerDetailsContent(SavedSignerEntity savedSignerEntity, Action action, boolean z, Action action2) {
        this.variant = 0;
        this.subject = savedSignerEntity;
        this.handler = action;
        this.flag = z;
        this.extra = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposeDefaults emptyModifier = ComposeDefaults.INSTANCE;
        Object extra = this.extra;
        Object handler = this.handler;
        Object subject = this.subject;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                SavedSignerEntity signer = (SavedSignerEntity) subject;
                Action onDeleteClick = (Action) handler;
                Action useAsSigning = (Action) extra;
                ComposeScopeBase destination = (ComposeScopeBase) obj;
                Composer dest = (Composer) obj2;
                // The mask is unboxed from an Integer, so a null third argument throws
                // NullPointerException.
                int changed = (Integer) obj3;
                // Throws NullPointerException when the scope is null; the scope is not used
                // otherwise.
                destination.getClass();
                // (changed & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear,
                // so changed 16 gives false and 17 gives true. When shouldExecute returns false,
                // the whole body is skipped.
                if (dest.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier paddedModifier = ModifierFactory.padding(emptyModifier, 16.0f);
                    ImagePainter painter = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(6.0f), WindowBoundsMode.TOP_BIAS, dest, 6);
                    int hashCode = Long.hashCode(dest.compoundKeyHash);
                    ComposeContext context = dest.currentCompositionLocalMap();
                    Modifier modifier2 = ModifierFactory.materialize(dest, paddedModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // Outer column: the node is created while inserting and reused otherwise. Its
                    // policy, locals and key hash are set before reconcile runs, and the modifier
                    // is set last.
                    dest.startReusableNode();
                    if (dest.inserting) {
                        dest.createNode(nodeFactory);
                    } else {
                        dest.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, dest, painter);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, dest, context);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, dest, Integer.valueOf(hashCode));
                    NodeSetter applyDeferred = NodeSetters.reconcile;
                    NodeUpdater.apply(dest, applyDeferred);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, dest, modifier2);
                    Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                    // The inner row fills the width, with its two children pushed to opposite ends
                    // and centred vertically; it reuses the setters fetched for the column.
                    DpHolder inv = RememberHelper.rememberEntry(Arrangements.SPACE_BETWEEN, WindowBoundsMode.VCENTER_BIAS, dest, 54);
                    int hashCode2 = Long.hashCode(dest.compoundKeyHash);
                    ComposeContext context2 = dest.currentCompositionLocalMap();
                    Modifier modifier3 = ModifierFactory.materialize(dest, fillWidth);
                    dest.startReusableNode();
                    if (dest.inserting) {
                        dest.createNode(nodeFactory);
                    } else {
                        dest.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, dest, inv);
                    NodeUpdater.set(setLocals, dest, context2);
                    NodeUpdater.updateHashAndApply(hashCode2, dest, setKeyHash, dest, applyDeferred);
                    NodeUpdater.set(setModifier, dest, modifier3);
                    TextComposables.Text(signer.getLabel(), null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, dest, 1572864, 0, 262078);
                    ButtonRow.textButton(onDeleteClick, null, false, null, null, null, ButtonRow.DELETE_CONTENT, dest, 805306368, 510);
                    // Closes the header row so that the following text lines become children of
                    // the column.
                    dest.end(true);
                    List scriptTypes = ScriptTypes.ALL;
                    String str = signer.getScriptType();
                    // getClass throws NullPointerException when the script type is null.
                    str.getClass();
                    // Only the two known script types get readable labels, and any other value is
                    // shown as stored. Each hash case is checked with equals, so a different
                    // string with a colliding hash also falls through unchanged.
                    switch (str.hashCode()) {
                        case 1326762382:
                            if (str.equals("MULTISIG_NATIVE_SEGWIT")) {
                                str = "Multisig native SegWit";
                                break;
                            }
                            break;
                        case -646917808:
                            if (str.equals("SINGLE_SIG_NATIVE_SEGWIT")) {
                                str = "Single-sig native SegWit";
                                break;
                            }
                            break;
                    }
                    // Joins with bullet separators. For example, SINGLE_SIG_NATIVE_SEGWIT, testnet
                    // and m/84'/1'/0' give "Single-sig native SegWit • testnet • m/84'/1'/0'".
                    String scriptLabelAndNetworkAndPath = CborSupport.concat5(str, " • ", signer.getNetwork(), " • ", signer.getDerivationPath());
                    TextStyle textStyle4 = ((AppTypography) dest.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    TextComposables.Text(scriptLabelAndNetworkAndPath, null, ((AppColors) dest.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, dest, 0, 0, 131066);
                    String deviceType = signer.getDeviceType();
                    Object rawDeviceType = deviceType;
                    String deviceLabel;
                    // A null or blank device type is shown as manual, giving "Device: manual".
                    if (rawDeviceType != null && !StringUtils.isBlank(deviceType)) {
                        // Falls back to the stored value when it is not a known device type.
                        Object result;
                        try {
                            result = DeviceInfo.valueOf(deviceType).displayName;
                        } catch (Throwable th) {
                            // Any throwable from the lookup is kept as a Failure instead of
                            // propagating, and the next line turns that Failure into the raw
                            // value.
                            result = new Failure(th);
                        }
                        deviceLabel = (String) (!(result instanceof Failure) ? result : rawDeviceType);
                    } else {
                        deviceLabel = "manual";
                    }
                    String deviceLabelStr = LayoutBlocks.concat("Device: ", deviceLabel);
                    LocalKey localKey = ThemeKey.TYPOGRAPHY;
                    TextStyle textStyle5 = ((AppTypography) dest.consume(localKey)).bodyMedium;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text(deviceLabelStr, null, ((AppColors) dest.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, dest, 0, 0, 131066);
                    String str2 = signer.getFingerprint();
                    // The two branches use different replace-group keys, so content with and
                    // without a fingerprint forms distinct groups. The empty group keeps the group
                    // structure when the fingerprint is null.
                    if (str2 == null) {
                        dest.startReplaceGroup(862838456);
                        dest.end(false);
                    } else {
                        dest.startReplaceGroup(862838457);
                        String fingerprintStr = "Fingerprint: ".concat(str2);
                        TextStyle textStyle7 = ((AppTypography) dest.consume(localKey)).bodyMedium;
                        TextComposables.Text(fingerprintStr, null, ((AppColors) dest.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle7, dest, 0, 0, 131066);
                        dest.end(false);
                    }
                    // Keeps the first 56 characters and appends "..." only when the xpub is
                    // longer. For example, 111 characters become 56 plus the ellipsis, while
                    // exactly 56 stay whole.
                    String xpubStr = StringUtils.take(56, signer.getXpub()).concat(signer.getXpub().length() > 56 ? "..." : "");
                    TextStyle textStyle6 = ((AppTypography) dest.consume(localKey)).bodyMedium;
                    TextComposables.Text(xpubStr, null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, textStyle6, dest, 0, 0, 130942);
                    DpHolder inv2 = RememberHelper.rememberEntry(Arrangements.spacedBy(8.0f), WindowBoundsMode.TOP_BIAS, dest, 6);
                    int hashCode3 = Long.hashCode(dest.compoundKeyHash);
                    ComposeContext context3 = dest.currentCompositionLocalMap();
                    Modifier modifier4 = ModifierFactory.materialize(dest, emptyModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.constructor;
                    dest.startReusableNode();
                    if (dest.inserting) {
                        dest.createNode(nodeFactory2);
                    } else {
                        dest.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, dest, inv2);
                    NodeUpdater.set(NodeSetters.setLocals, dest, context3);
                    NodeUpdater.set(NodeSetters.setKeyHash, dest, Integer.valueOf(hashCode3));
                    NodeUpdater.apply(dest, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, dest, modifier4);
                    // Weight 1 lets the button take the row's remaining width; the button is
                    // disabled while flag is true.
                    ButtonRow.button(useAsSigning, new WeightModifier(1.0f, true), !flag, null, null, null, null, ButtonRow.USE_CONTENT, dest, 805306368, 504);
                    // Closes the button row; the next end closes the outer padded column.
                    dest.end(true);
                    dest.end(true);
                } else {
                    dest.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 1 reads the shared fields as view model, settings state and target name.
                BackupViewModel model = (BackupViewModel) subject;
                LongStateValue settingsState = (MutableState2) handler;
                String targetName = (String) extra;
                ComposeScopeBase destination = (ComposeScopeBase) obj;
                Composer dest = (Composer) obj2;
                int changed = (Integer) obj3;
                destination.getClass();
                if (dest.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    VerticalBias centerBias = WindowBoundsMode.VCENTER_BIAS;
                    Modifier paddedModifier = ModifierFactory.padding(emptyModifier, 16.0f);
                    // Row of switch, spacer and text column, arranged from the start and centred
                    // vertically.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.START, centerBias, dest, 48);
                    int hashCode = Long.hashCode(dest.compoundKeyHash);
                    ComposeContext context = dest.currentCompositionLocalMap();
                    Modifier modifier2 = ModifierFactory.materialize(dest, paddedModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    dest.startReusableNode();
                    if (dest.inserting) {
                        dest.createNode(nodeFactory);
                    } else {
                        dest.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, dest, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, dest, context);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, dest, Integer.valueOf(hashCode));
                    NodeSetter applyDeferred = NodeSetters.reconcile;
                    NodeUpdater.apply(dest, applyDeferred);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, dest, modifier2);
                    // Onion targets always need Tor, so the switch shows as on for them.
                    boolean checked;
                    if (!((UiState7) settingsState.getValue()).torEnabled && !flag) {
                        checked = false;
                    } else {
                        checked = true;
                    }
                    // The non-short-circuit | runs both checks, so both the flag and the model are
                    // compared on every pass. The callback is rebuilt when either has changed or
                    // when nothing has been remembered yet.
                    boolean invalid = dest.changedBoolean(flag) | dest.changedInstance(model);
                    Object onCheckedChange = dest.rememberedValue();
                    if (invalid || onCheckedChange == EmptyMarker.INSTANCE) {
                        onCheckedChange = new ToggleCallback(1, model, flag);
                        dest.updateRememberedValue(onCheckedChange);
                    }
                    // The switch is disabled whenever flag is true, matching the forced-on state
                    // computed above.
                    Switches.toggle(checked, (ActionFunction2) onCheckedChange, null, !flag, null, dest, 0, 52);
                    HexUtils.spacer(dest, Modifiers.width(emptyModifier, 8.0f));
                    // The text column takes the row width left over after the switch and the
                    // 8-unit spacer.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, dest, 0);
                    int hashCode2 = Long.hashCode(dest.compoundKeyHash);
                    ComposeContext context2 = dest.currentCompositionLocalMap();
                    Modifier modifier3 = ModifierFactory.materialize(dest, weight);
                    dest.startReusableNode();
                    if (dest.inserting) {
                        dest.createNode(nodeFactory);
                    } else {
                        dest.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, dest, columnPolicy);
                    NodeUpdater.set(setLocals, dest, context2);
                    NodeUpdater.updateHashAndApply(hashCode2, dest, setKeyHash, dest, applyDeferred);
                    NodeUpdater.set(setModifier, dest, modifier3);
                    LocalKey localKey = ThemeKey.TYPOGRAPHY;
                    TextComposables.Text("Connect over Tor via Orbot", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) dest.consume(localKey)).titleLarge, dest, 6, 0, 131070);
                    String prefix;
                    String suffix;
                    String description;
                    // The first matching case wins: flag, then Tor with a custom server, then Tor
                    // alone, else the direct-connection text. For example, flag true with target
                    // name server gives "Required for .onion server. Orbot must be installed and
                    // running."
                    if (flag) {
                        prefix = "Required for .onion ";
                        suffix = ". Orbot must be installed and running.";
                        description = CborSupport.concat3(prefix, targetName, suffix);
                    } else if (((UiState7) settingsState.getValue()).torEnabled && ((UiState7) settingsState.getValue()).useCustomServer) {
                        description = "Use Orbot SOCKS5 for this private/custom node.";
                    } else if (((UiState7) settingsState.getValue()).torEnabled) {
                        description = "Hides your IP from this public server; the server can still see wallet queries.";
                    } else {
                        prefix = "Use clearnet/direct connection for this ";
                        suffix = ".";
                        description = CborSupport.concat3(prefix, targetName, suffix);
                    }
                    TextStyle bodyStyle = ((AppTypography) dest.consume(localKey)).bodyMedium;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text(description, null, ((AppColors) dest.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, dest, 0, 0,
                            131066);
                    // The caption uses the smaller body style and appears under every description.
                    TextStyle captionStyle = ((AppTypography) dest.consume(localKey)).bodySmall;
                    TextComposables.Text("Public Tor can mean Orbot-to-clearnet unless the selected server itself is .onion.",
                            null, ((AppColors) dest.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, dest, 6, 0,
                            131066);
                    // Closes the text column, then the outer row.
                    dest.end(true);
                    dest.end(true);
                } else {
                    dest.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public SignerDetailsContent(boolean z, BackupViewModel model, MutableState2 settingsState, String targetName) {
        this.variant = 1;
        this.flag = z;
        this.subject = model;
        this.handler = settingsState;
        this.extra = targetName;
    }
}
