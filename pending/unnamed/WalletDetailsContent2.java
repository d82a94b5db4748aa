/*
 * Emits Compose content for wallet detail screens, measures a child against intrinsic sizes, or
 * builds a scroll modifier, all through one three-argument invoke chosen by variant. The content
 * branches open layout nodes by hand on the Composer, setting each node's measure policy, locals,
 * key hash and modifier. They close nodes with composer.end(true) and replace groups with
 * end(false). The boolean flag has a different role in each branch: it goes to
 * ModifierFactory.showSection in variant 0, fixes the child width in variant 1, gates scrolling in
 * variant 2 and changes the wallet type label in the default branch.
 */
package unnamed;

import java.util.List;

/**
 * Composable content and measure logic for the wallet details screen in one class. The variant
 * chosen by the constructor selects the switch branch in invoke, and it fixes how first, second
 * and flag are cast. Variant 0 expects a List and a ActionFunction2. Variant 1 expects two
 * IntrinsicMeasure values. Variant 2 expects a CompositionSource and an EventEmitter. Variant 3
 * expects a MutableState2 and an ExtendedKeyViewModel. A mismatched pair fails with a
 * ClassCastException inside invoke.
 */
public final class WalletDetailsContent2 implements TriFunction {
    /**
     * Fixed at construction: the MutableState2 constructor sets 3, the boolean-first constructor
     * sets 1, and the general constructor takes any int; values other than 0, 1 and 2 all run the
     * default branch.
     */
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Builds the wallet summary variant 3; here flag decides whether a non-multisig wallet is
     * labelled TAPSIGNER Watch-Only.
     */
    public WalletDetailsContent2(MutableState2 mutableState2, ExtendedKeyViewModel extendedKeyViewModel, boolean z) {
        variant = 3;
        first = mutableState2;
        second = extendedKeyViewModel;
        flag = z;
    }

    @Override
    public final Object invoke(Object receiver, Object host, Object extra) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposeDefaults modifierBase = ComposeDefaults.INSTANCE;
        // EMPTY marks a remembered slot that has never been written; the remember blocks compare
        // against it to create their value on first composition.
        EmptySlot empty = SlotDefaults.EMPTY;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Each case has its own result: Unit for the two content branches, the result of
        // measureScope.layout for variant 1, and a Modifier for variant 2.
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    ActionFunction2 onBackedUpChange = (ActionFunction2) second;
                    ComposeScopeBase scope = (ComposeScopeBase) receiver;
                    Composer composer = (Composer) host;
                    int changed = (Integer) extra;
                    scope.getClass();
                    // When shouldExecute returns false, skipToGroupEnd below keeps what this group
                    // emitted last time instead of emitting the card again.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The column here gets 12.0F padding, while the default branch uses 16.0F.
                        Modifier paddedModifier = ModifierFactory.padding(modifierBase, 12.0F);
                        ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext context = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
                        UiNode.companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // Every node follows the same protocol: startNode, then createNode with
                        // the shared constructor while inserting or useNode for an existing node,
                        // then the NodeSetters writes, and finally composer.end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // Measure policy, locals map and key hash are set before
                        // NodeSetters.reconcile is applied, and the modifier is set after it;
                        // every row below keeps the same order.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocals;
                        NodeUpdater.set(setLocalMap, composer, context);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeCallback initCallback = NodeSetters.reconcile;
                        NodeUpdater.apply(composer, initCallback);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        ThemeLocal typographyLocal = Typographies.local;
                        TextStyle titleStyle = ((TextMorphConfig) composer.consume(typographyLocal)).labelStyle;
                        TextComposables.Text("Phone signer seed phrase", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131006);
                        // The hint text takes smallBodyStyle from the config that
                        // HexUtils.spaceAndRead returns for typographyLocal, and its color is
                        // mutedColor from ColorSchemeKt.LocalAppColors.
                        TextStyle hintStyle = ((TextMorphConfig) HexUtils.spaceAndRead(modifierBase, 4.0F, composer, typographyLocal)).smallBodyStyle;
                        TextComposables.Text("Back up this seed separately. The wallet descriptor alone cannot recover this signer.",
                                null, ((ColorRef) composer.consume(ColorSchemeKt.LocalAppColors)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 6, 0, 131066);
                        Composables.spacer(composer, Modifiers.height(modifierBase, 8.0F));
                        // The list held in first is used only by the ContentLambda inside this
                        // surface, which sits between two 8.0F spacers.
                        Composables.surface(null, ButtonRow.composableLambda(-135029008, new ContentLambda(list, 0, (byte) 0), composer), composer, 48, 1);
                        Composables.spacer(composer, Modifiers.height(modifierBase, 8.0F));
                        VerticalAlignment centerVertically = WindowBoundsMode.VCENTER_BIAS;
                        ImagePainter rowPolicy = ContentKt.rowLayout(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext rowContext = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierFactory.materialize(composer, modifierBase);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowContext);
                        // For rows, the key hash and the reconcile callback both go to
                        // LayoutBlocks.updateKeyHash, where the column used separate set and apply
                        // calls.
                        LayoutBlocks.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initCallback);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // flag and onBackedUpChange go straight to ModifierFactory.showSection, so
                        // the caller owns both the stored value and the callback that changes it;
                        // this class never writes flag.
                        ModifierFactory.showSection(flag, onBackedUpChange, null, false, null, composer, 0, 60);
                        TextComposables.Text("I backed up this phone signer seed phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TextMorphConfig) composer.consume(typographyLocal)).smallBodyStyle, composer, 6, 0, 131070);
                        // The first end(true) closes the row node and the second closes the column
                        // node, in reverse order of their startNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    IntrinsicMeasure widthMeasure = (IntrinsicMeasure) first;
                    IntrinsicMeasure heightMeasure = (IntrinsicMeasure) second;
                    MeasureScope measureScope = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) host;
                    Constraints constraints = (Constraints) extra;
                    // Width and height both read the same packed constraints.value; widthFor and
                    // heightFor combine it with the intrinsic values from first and second.
                    long widthConstraints = constraints.value;
                    int width = LayoutCoordinateCalculator.widthFor(widthMeasure.value(), widthConstraints);
                    long heightConstraints = constraints.value;
                    int height = LayoutCoordinateCalculator.heightFor(heightMeasure.value(), heightConstraints);
                    // With flag set, min and max width both equal the computed width, so the child
                    // is forced to that exact width; for example, width 120 measures it with
                    // minWidth 120 and maxWidth 120. Without flag, the incoming minimum and
                    // maximum widths pass through unchanged.
                    int minWidth = flag ? width : Constraints.minWidth(heightConstraints);
                    int maxWidth = !flag ? Constraints.maxWidth(heightConstraints) : width;
                    // The copy gets minWidth, maxWidth, 0 and height from above; the child's
                    // measured size then becomes the layout size, and OffsetLayoutHandler with
                    // argument 1 places the placeable.
                    Placeable placeable = measurable.measure(Constraints.copy(constraints.value, minWidth, maxWidth, 0, height, 4));
                    int placeableWidth = placeable.width;
                    int placeableHeight = placeable.height;
                    OffsetLayoutHandler placer = new OffsetLayoutHandler(placeable, 1);
                    return measureScope.layout(placeableWidth, placeableHeight, LayoutAlignment.DEFAULT, placer);
                }
            case 2:
                {
                    CompositionSource compositionSource = (CompositionSource) first;
                    State orientationState = compositionSource.orientationState;
                    EventEmitter eventEmitter = (EventEmitter) second;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) host;
                    ((Integer) extra).getClass();
                    // This replace group is closed by composer.end(false) just before the modifier
                    // is returned.
                    composer.startReplaceGroup(-2137546592);
                    boolean isRtl = composer.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl;
                    // verticalOrLtr is false only for a non-Vertical orientation under a
                    // right-to-left direction; for example, that orientation with Rtl gives false,
                    // with Ltr gives true, and Vertical always gives true.
                    boolean verticalOrLtr = (Orientation2) orientationState.getValue() == Orientation2.Vertical || !isRtl;
                    boolean sourceChanged = composer.changed(compositionSource);
                    // Remembered slots are read in call order, so these three rememberedValue
                    // reads must keep their order on every composition. The ScrollStateAction is
                    // rebuilt when compositionSource changed or the slot is still empty, and
                    // rememberDerivedState turns it into derivedState.
                    Object rememberedValue = composer.rememberedValue();
                    if (sourceChanged || rememberedValue == empty) {
                        rememberedValue = new ScrollStateAction(compositionSource, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState2 derivedState = Utils.rememberDerivedState((ActionFunction2) rememberedValue, composer);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The LazyBinding is created only when its slot is empty, so it keeps the
                    // derivedState it was built with; a later change of compositionSource does not
                    // rebuild it.
                    if (rememberedValue2 == empty) {
                        ComposeConfig config = new ComposeConfig(derivedState, 16);
                        LazyBinding lazyBinding = new LazyBinding(config);
                        composer.updateRememberedValue(lazyBinding);
                        rememberedValue2 = lazyBinding;
                    }
                    LambdaPair pair = (LambdaPair) rememberedValue2;
                    // The non-short-circuit | makes both changed calls run every time, since each
                    // one consumes its own slot; the ScrollBinding is rebuilt if either the pair
                    // or the source changed.
                    boolean bindingChanged = composer.changed(pair) | composer.changed(compositionSource);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (bindingChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ScrollBinding(pair, compositionSource);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Scrolling is enabled only when flag is set and scrollState.value() is
                    // non-zero; for example, flag true with a value of 0.0F passes false.
                    Modifier scrollModifier = ScrollHelpers.create((ScrollBinding) rememberedValue3, (Orientation2) orientationState.getValue(),
                            flag && compositionSource.scrollState.value() != 0.0F, verticalOrLtr, eventEmitter);
                    composer.end(false);
                    return scrollModifier;
                }
            default:
                {
                    // first is cast to MutableState2 but used through LongStateValue.getValue, and
                    // every use reads the state again and casts the result to WalletState2.
                    LongStateValue walletState = (MutableState2) first;
                    ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel) second;
                    ComposeScopeBase scope = (ComposeScopeBase) receiver;
                    Composer composer = (Composer) host;
                    int changed = (Integer) extra;
                    Arrangements start = Arrangements.START;
                    VerticalAlignment centerVertically = WindowBoundsMode.VCENTER_BIAS;
                    scope.getClass();
                    // This is the same skip check as in variant 0; when it fails, the whole
                    // summary stays as last composed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier paddedModifier = ModifierFactory.padding(modifierBase, 16.0F);
                        ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext context = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
                        UiNode.companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocals;
                        NodeUpdater.set(setLocalMap, composer, context);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeCallback initCallback = NodeSetters.reconcile;
                        NodeUpdater.apply(composer, initCallback);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The two branches use different replace-group keys, so the editing row
                        // and the read-only row keep separate slot contents when isLoaded flips.
                        if (((WalletState2) walletState.getValue()).isLoaded) {
                            composer.startReplaceGroup(1583509202);
                            ImagePainter rowPolicy = ContentKt.rowLayout(start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext rowContext = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierFactory.materialize(composer, modifierBase);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowContext);
                            LayoutBlocks.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initCallback);
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            String walletName = ((WalletState2) walletState.getValue()).walletName;
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            // Each callback is remembered in its own slot and rebuilt only when
                            // viewModel is a different instance, so recompositions with the same
                            // view model reuse the same lambda objects; ScrollStateAction variant
                            // 10 serves the text field, and NameLambda 1 and 2 serve the two icon
                            // buttons.
                            boolean changedInstance = composer.changedInstance(viewModel);
                            Object onNameChange = composer.rememberedValue();
                            if (changedInstance || onNameChange == empty) {
                                onNameChange = new ScrollStateAction(viewModel, 10);
                                composer.updateRememberedValue(onNameChange);
                            }
                            ThemeWidgets.outlinedTextField(walletName, (ActionFunction2) onNameChange, weight, false, false, null,
                                    WalletDetailsRes.nameFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                    null, composer, 1572864, 12582912, 8257464);
                            boolean changedInstance2 = composer.changedInstance(viewModel);
                            Object onConfirm = composer.rememberedValue();
                            if (changedInstance2 || onConfirm == empty) {
                                onConfirm = new NameLambda(viewModel, 1);
                                composer.updateRememberedValue(onConfirm);
                            }
                            IconButtons.iconButton((Action) onConfirm, null, false, null, null, WalletDetailsRes.confirmButtonContent, composer, 1572864, 62);
                            boolean changedInstance3 = composer.changedInstance(viewModel);
                            Object onDismiss = composer.rememberedValue();
                            if (changedInstance3 || onDismiss == empty) {
                                onDismiss = new NameLambda(viewModel, 2);
                                composer.updateRememberedValue(onDismiss);
                            }
                            IconButtons.iconButton((Action) onDismiss, null, false, null, null, WalletDetailsRes.dismissButtonContent, composer, 1572864, 62);
                            // end(true) closes the row node, and end(false) closes the replace
                            // group opened for this branch.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The read-only branch shows a weighted Wallet Name label and an edit
                            // button backed by NameLambda 3 in a row. It then shows walletLabel in
                            // SEMI_BOLD largeBodyStyle below that row, still inside the same
                            // replace group.
                            composer.startReplaceGroup(1584479316);
                            ImagePainter rowPolicy = ContentKt.rowLayout(start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext rowContext = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierFactory.materialize(composer, modifierBase);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowContext);
                            LayoutBlocks.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initCallback);
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            ThemeLocal typographyLocal = Typographies.local;
                            TextStyle labelStyle = ((TextMorphConfig) composer.consume(typographyLocal)).labelStyle;
                            TextComposables.Text("Wallet Name", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    labelStyle, composer, 6, 0, 131068);
                            boolean changedInstance4 = composer.changedInstance(viewModel);
                            Object onEdit = composer.rememberedValue();
                            if (changedInstance4 || onEdit == empty) {
                                onEdit = new NameLambda(viewModel, 3);
                                composer.updateRememberedValue(onEdit);
                            }
                            IconButtons.iconButton((Action) onEdit, null, false, null, null, WalletDetailsRes.editButtonContent, composer, 1572864, 62);
                            composer.end(true);
                            String walletLabel = ((WalletState2) walletState.getValue()).walletLabel;
                            TextStyle largeBodyStyle = ((TextMorphConfig) composer.consume(typographyLocal)).largeBodyStyle;
                            TextComposables.Text(walletLabel, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                    largeBodyStyle, composer, 1572864, 0, 131006);
                            composer.end(false);
                        }
                        Composables.spacer(composer, Modifiers.height(modifierBase, 12.0F));
                        VerticalAlignment top = WindowBoundsMode.TOP_BIAS;
                        ImagePainter typeRowPolicy = ContentKt.rowLayout(start, top, composer, 0);
                        int typeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext typeRowContext = composer.currentCompositionLocalMap();
                        Modifier typeRowModifier = ModifierFactory.materialize(composer, modifierBase);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, typeRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, typeRowContext);
                        LayoutBlocks.updateKeyHash(typeRowKeyHash, composer, setKeyHash, composer, initCallback);
                        NodeUpdater.set(setModifier, composer, typeRowModifier);
                        TextComposables.Text("Type: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                DirectionResolver.typography(composer).labelMedium, composer, 6, 0, 131070);
                        // The checks run in this order: multisig and watch-only gives Multisig
                        // Watch-Only, else multisig gives Multisig, else flag gives TAPSIGNER
                        // Watch-Only, else watch-only gives Watch-Only, and anything left is Full
                        // Wallet. Because flag is checked before isWatchOnly, a non-multisig
                        // wallet with flag set reads TAPSIGNER Watch-Only even when isWatchOnly is
                        // false.
                        String walletType = (!((WalletState2) walletState.getValue()).isMultisig || !((WalletState2) walletState.getValue()).isWatchOnly) ? ((WalletState2) walletState.getValue()).isMultisig ? "Multisig" : flag ? "TAPSIGNER Watch-Only" : ((WalletState2) walletState.getValue()).isWatchOnly ? "Watch-Only" : "Full Wallet" : "Multisig Watch-Only";
                        TextComposables.Text(walletType, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                DirectionResolver.typography(composer).bodyMedium, composer, 0, 0, 131070);
                        LayoutBlocks.addSpacer(composer, true, modifierBase, 4.0F, composer);
                        ImagePainter networkRowPolicy = ContentKt.rowLayout(start, centerVertically, composer, 48);
                        int networkRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext networkRowContext = composer.currentCompositionLocalMap();
                        Modifier networkRowModifier = ModifierFactory.materialize(composer, modifierBase);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, networkRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, networkRowContext);
                        LayoutBlocks.updateKeyHash(networkRowKeyHash, composer, setKeyHash, composer, initCallback);
                        NodeUpdater.set(setModifier, composer, networkRowModifier);
                        TextComposables.Text("Network: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                DirectionResolver.typography(composer).labelMedium, composer, 6, 0, 131070);
                        // String.equals is exact and case-sensitive, so only a networkName of
                        // exactly testnet gets the testnet badge; any other name, including other
                        // casing, gets the theme primary color.
                        boolean isTestnet = ((WalletState2) walletState.getValue()).networkName.equals("testnet");
                        CornerShape badgeShape = ThemeWidgets.shapes(composer).small;
                        long badgeColor;
                        // Each color path has its own replace group. The testnet group stays empty
                        // because its color is a constant ARGB value, while the other group wraps
                        // the colors(composer) lookup.
                        if (isTestnet) {
                            composer.startReplaceGroup(-8822903);
                            composer.end(false);
                            badgeColor = ColorUtils.fromArgb(4294940672L);
                        } else {
                            composer.startReplaceGroup(-8821336);
                            badgeColor = DirectionResolver.colors(composer).primary;
                            composer.end(false);
                        }
                        // NetworkLabelContent receives isTestnet, and the small theme shape and
                        // the chosen badgeColor style the surface around it.
                        Surfaces.surface(null, badgeShape, badgeColor, 0L, 0.0F, 0.0F, null,
                                ButtonRow.composableLambda(-370832013, new NetworkLabelContent(isTestnet), composer), composer, 12582912, 121);
                        LayoutBlocks.addSpacer(composer, true, modifierBase, 4.0F, composer);
                        ImagePainter transactionsRowPolicy = ContentKt.rowLayout(start, top, composer, 0);
                        int transactionsRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext transactionsRowContext = composer.currentCompositionLocalMap();
                        Modifier transactionsRowModifier = ModifierFactory.materialize(composer, modifierBase);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, transactionsRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, transactionsRowContext);
                        LayoutBlocks.updateKeyHash(transactionsRowKeyHash, composer, setKeyHash, composer, initCallback);
                        NodeUpdater.set(setModifier, composer, transactionsRowModifier);
                        TextComposables.Text("Transactions: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                DirectionResolver.typography(composer).labelMedium, composer, 6, 0, 131070);
                        TextComposables.Text(String.valueOf(((WalletState2) walletState.getValue()).transactionCount), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer).bodyMedium, composer, 0, 0, 131070);
                        LayoutBlocks.addSpacer(composer, true, modifierBase, 4.0F, composer);
                        // Multisig wallets get a Policy row and all others a Derivation row, each
                        // inside its own replace group.
                        if (((WalletState2) walletState.getValue()).isMultisig) {
                            composer.startReplaceGroup(1587737478);
                            PolicyInfo policy = ((WalletState2) walletState.getValue()).policy;
                            // A null policy leaves an empty replace group and no row, so a
                            // multisig wallet without a policy shows nothing after the transaction
                            // count.
                            if (policy == null) {
                                composer.startReplaceGroup(1587737477);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1587737478);
                                ImagePainter policyRowPolicy = ContentKt.rowLayout(start, top, composer, 0);
                                int policyRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                ComposeContext policyRowContext = composer.currentCompositionLocalMap();
                                Modifier policyRowModifier = ModifierFactory.materialize(composer, modifierBase);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, policyRowPolicy);
                                NodeUpdater.set(setLocalMap, composer, policyRowContext);
                                LayoutBlocks.updateKeyHash(policyRowKeyHash, composer, setKeyHash, composer, initCallback);
                                NodeUpdater.set(setModifier, composer, policyRowModifier);
                                TextComposables.Text("Policy: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        DirectionResolver.typography(composer).labelMedium, composer, 6, 0, 131070);
                                // For example, threshold 2 and total 3 are shown as 2 of 3.
                                TextComposables.Text(policy.threshold + " of " + policy.total, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, DirectionResolver.typography(composer).bodyMedium, composer, 0, 0, 131070);
                                composer.end(true);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1588120576);
                            ImagePainter derivationRowPolicy = ContentKt.rowLayout(start, top, composer, 0);
                            int derivationRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext derivationRowContext = composer.currentCompositionLocalMap();
                            Modifier derivationRowModifier = ModifierFactory.materialize(composer, modifierBase);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, derivationRowPolicy);
                            NodeUpdater.set(setLocalMap, composer, derivationRowContext);
                            LayoutBlocks.updateKeyHash(derivationRowKeyHash, composer, setKeyHash, composer, initCallback);
                            NodeUpdater.set(setModifier, composer, derivationRowModifier);
                            TextComposables.Text("Derivation: ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    DirectionResolver.typography(composer).labelMedium, composer, 6, 0, 131070);
                            // derivationPath is shown in a copy of bodyMedium whose font family is
                            // FontFamilies.monospace.
                            TextComposables.Text(((WalletState2) walletState.getValue()).derivationPath, null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0,
                                    TextStyle.copy(DirectionResolver.typography(composer).bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L, 0L,
                                            null, 16777183),
                                    composer, 0, 0, 131070);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the outer column node that this branch opened first.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Accepts any variant, so first, second and flag must match what that variant's branch casts
     * them to.
     */
    public WalletDetailsContent2(int i, Object obj, Object obj2, boolean z) {
        variant = i;
        first = obj;
        flag = z;
        second = obj2;
    }

    /**
     * Builds the measuring variant 1, where first supplies the width intrinsic and second the
     * height intrinsic.
     */
    public WalletDetailsContent2(boolean z, IntrinsicMeasure intrinsicMeasure, IntrinsicMeasure intrinsicMeasure2) {
        variant = 1;
        flag = z;
        first = intrinsicMeasure;
        second = intrinsicMeasure2;
    }
}
