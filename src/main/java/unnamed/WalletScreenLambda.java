/*
 * Renders one of three composable bodies chosen by variant: an import step with prompt text and a
 * remembered import button, a wallet overview with status banners, error and recovery cards, an
 * action row and a transaction list, and a setup panel for an uninitialized card. Each constructor
 * fixes variant and stores its arguments in the generic fields. invoke then casts those fields
 * back to the types that constructor stored, so each field means something different per variant.
 * Every branch first checks the changed flags and skips its whole body when the composer allows
 * it. Otherwise it opens a layout node, emits its children and closes that node again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Constructor argument order differs from field order. Variant 0, for example, puts signerId in
 * secondary and the view model in handler, and invoke relies on exactly that placement, so moving
 * a field assignment breaks the casts in the matching branch.
 */
public final class WalletScreenLambda implements TriFunction {
    // Selects which composable body c() renders.
    public final int variant;
    /**
     * Holds the prompt name string in variant 0, the wallet view model in variant 1 and the NFC
     * adapter in variant 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object handler;
    /**
     * Read through getValue() on each pass as device info in variant 0 and wallet UI state in
     * variant 1; in variant 2 it is only handed on to the button callback.
     */
    public final MutableState state;
    /**
     * Never read here; only passed to child code: SignerFlowContent in variant 0,
     * WalletRecoveryContent in variant 1 and NfcSignerActions in variant 2.
     */
    public final MutableState secondState;
    public final Object auxiliary;
    public final Object extra;

    /**
     * Variant 1 constructor, taking the view model, the transaction click handler, the refresh
     * action, two states and the two row actions.
     */
    public WalletScreenLambda(WalletViewModel recovery, MutableState uiState, ActionFunction2 onTransactionClick, Action onRefresh, MutableState secondState, Action onAction, Action onSecondaryAction) {
        variant = 1;
        primary = recovery;
        state = uiState;
        secondary = onTransactionClick;
        handler = onRefresh;
        this.secondState = secondState;
        auxiliary = onAction;
        extra = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        MutableState otherState = secondState;
        Unit unit = Unit.INSTANCE;
        // rememberedValue() returns this sentinel while its slot holds nothing yet, so the
        // identity comparisons below create each callback on first composition even when no input
        // has changed.
        Object configDispatcher = EmptyMarker.INSTANCE;
        Modifier defaults = ModifierCompanion.a;
        Object extraValue = this.extra;
        Object auxiliaryValue = this.auxiliary;
        Object handlerValue = this.handler;
        Object secondaryValue = this.secondary;
        Object primaryValue = primary;
        // Any value other than 0 and 1 falls to default; the constructors only set 0, 1 or 2, so
        // default serves variant 2.
        switch (variant) {
            case 0:
                {
                    String name = (String) primaryValue;
                    PsbtSigningViewModel session = (PsbtSigningViewModel) handlerValue;
                    Context context = (Context) auxiliaryValue;
                    BackupRepository repository = (BackupRepository) extraValue;
                    String signerId = (String) secondaryValue;
                    ComposeScopeBase scope = (ComposeScopeBase) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // getClass() only forces a null check on the receiver; a null scope raises
                    // NullPointerException here.
                    scope.getClass();
                    // The second argument is false only when flags & 0x11 equals 16. Flags 16 give
                    // 16 and false; flags 17 give 17 and true. When the call returns false, the
                    // whole group is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier = dy0.H(defaults, 16.0F);
                        HorizontalBias alignment = AlignmentDefaults.o0;
                        ImagePainter columnPolicy = ColumnMeasurePolicies.a(ap.d, alignment, composer, 48);
                        // The long key hash is folded to an int with Long.hashCode and later boxed
                        // as an Integer for the key setter.
                        int compositeKey = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = dy0.F(composer, modifier);
                        ComposeUiNode.j.getClass();
                        NodeFactory nodeFactory = LayoutNodeSetters.b;
                        composer.startReusableNode();
                        // Whichever branch runs, the five NodeUpdaterCalls setters that follow are applied to
                        // the node opened by e0(). That node is closed by the matching p(true) at
                        // the end.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, columnPolicy);
                        NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, locals);
                        Integer keyBox = compositeKey;
                        NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, keyBox);
                        NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                        NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                        MutableState deviceState = state;
                        String deviceName;
                        String prefix;
                        String suffix;
                        // Both branches read the same display name; only the text around it
                        // changes, with the optional wording used when supportsQrExport() is true
                        // and the numbered step otherwise.
                        if (((DeviceInfo) deviceState.getValue()).supportsQrExport()) {
                            deviceName = ((DeviceInfo) deviceState.getValue()).displayName;
                            prefix = "Optional: after signing on ";
                            suffix = " file";
                        } else {
                            deviceName = ((DeviceInfo) deviceState.getValue()).displayName;
                            prefix = "Step 2: After signing on ";
                            suffix = " or transaction";
                        }
                        String message = xa1.l(prefix, deviceName, ", import the ", name, suffix);
                        TextStyle style = ((AppTypography) composer.consume(LocalTypography.a)).titleSmall;
                        MaterialText.b(message, null, 0L, 0L, FontWeights.f0, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                        Spacer.d(composer, SizeModifiers.e(defaults, 12.0F));
                        // Bitwise | rather than || makes every changed or changedInstance call run
                        // on each pass, even after an earlier one has already reported a change.
                        boolean changed = composer.changedInstance(session) | composer.changedInstance(context) | composer.changedInstance(repository) | composer.changed(signerId);
                        Object onClick = composer.rememberedValue();
                        // A new HardwareImportRunnable is built and stored when any of the four
                        // inputs changed or the slot is still empty; otherwise the stored callback
                        // is reused across recompositions.
                        if (changed || onClick == configDispatcher) {
                            onClick = new HardwareImportRunnable(session, context, repository, signerId, deviceState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ok3.a((Action) onClick, SizeModifiers.a, false, null, null, null, null, null,
                                ok3.U(1097299625, new SignerFlowContent(otherState, 9), composer), composer, 805306416, 508);
                        // end(true) closes the node opened by startReusableNode, before the branch
                        // returns Unit.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // This shape is used by both status banners below.
                    ShapeProvider shape = ub3.v0;
                    WalletViewModel walletRecovery = (WalletViewModel) primaryValue;
                    ActionFunction2 onTransactionClick = (ActionFunction2) secondaryValue;
                    Action onRefresh = (Action) handlerValue;
                    Action onAction = (Action) auxiliaryValue;
                    Action onSecondaryAction = (Action) extraValue;
                    ComposeScopeBase lazyItemScope = (ComposeScopeBase) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Shared by the testnet banner box and by the empty-transactions box further
                    // down.
                    Alignment boxAlignment = AlignmentDefaults.f0;
                    lazyItemScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Used as the outer column's modifier and reused for the
                        // empty-transactions box.
                        Modifier fillModifier = SizeModifiers.b;
                        ImagePainter columnPolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                        int compositeKey = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = dy0.F(composer, fillModifier);
                        ComposeUiNode.j.getClass();
                        NodeFactory nodeFactory = LayoutNodeSetters.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because every nested node below (both
                        // banners, the action row and the empty box) applies the same five in the
                        // same order: measure policy, locals, key, key hash, then modifier.
                        NodeSetter setPolicy = LayoutNodeSetters.f;
                        NodeUpdaterCalls.i(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutNodeSetters.e;
                        NodeUpdaterCalls.i(setLocals, composer, locals);
                        Integer keyBox = compositeKey;
                        NodeSetter setKey = LayoutNodeSetters.g;
                        NodeUpdaterCalls.i(setKey, composer, keyBox);
                        NodeSetter setKeyHash = LayoutNodeSetters.h;
                        NodeUpdaterCalls.h(composer, setKeyHash);
                        NodeSetter setModifier = LayoutNodeSetters.d;
                        NodeUpdaterCalls.i(setModifier, composer, materialized);
                        MutableState uiState = state;
                        // Each optional section sits in its own replace group with a distinct key,
                        // opened and closed in both branches, so the group structure stays
                        // consistent whether or not the section is shown.
                        if (((UiState6) uiState.getValue()).isTestnet) {
                            composer.startReplaceGroup(-1372756582);
                            Modifier bannerModifier = dy0.H(l42.k(SizeModifiers.a, l42.d(4294940672L), shape), 8.0F);
                            PainterRef boxPolicy = kz.c(boxAlignment, false);
                            int bannerKey = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext bannerLocals = composer.currentCompositionLocalMap();
                            Modifier bannerMaterialized = dy0.F(composer, bannerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdaterCalls.i(setPolicy, composer, boxPolicy);
                            NodeUpdaterCalls.i(setLocals, composer, bannerLocals);
                            br0.t(bannerKey, composer, setKey, composer, setKeyHash);
                            NodeUpdaterCalls.i(setModifier, composer, bannerMaterialized);
                            MaterialText.b("\u26a0 TESTNET", null, BannerColors.c, 0L, FontWeights.f0, null, 0L, TextAlignments.CENTER, 0L, 0, false, 0, 0,
                                    null, composer, 1573254, 0, 261050);
                            composer.end(true);
                            // end(true) closes the banner node; end(false) closes the replace
                            // group around it.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1372235720);
                            composer.end(false);
                        }
                        // This check is independent of the testnet one, so both banners can appear
                        // together, testnet first.
                        if (((UiState6) uiState.getValue()).isOfflineMode) {
                            composer.startReplaceGroup(-1372138008);
                            Modifier bannerModifier = dy0.I(l42.k(SizeModifiers.a, l42.d(4294951175L), shape), 12.0F, 8.0F);
                            VerticalBias verticalAlignment = AlignmentDefaults.l0;
                            DpHolder rowPolicy = cl3.a(ap.b, verticalAlignment, composer, 48);
                            int bannerKey = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext bannerLocals = composer.currentCompositionLocalMap();
                            Modifier bannerMaterialized = dy0.F(composer, bannerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdaterCalls.i(setPolicy, composer, rowPolicy);
                            NodeUpdaterCalls.i(setLocals, composer, bannerLocals);
                            br0.t(bannerKey, composer, setKey, composer, setKeyHash);
                            NodeUpdaterCalls.i(setModifier, composer, bannerMaterialized);
                            long textColor = BannerColors.b;
                            FontWeight fontWeight = FontWeights.Z;
                            MaterialText.b("\ud83d\udce1 Offline \u2014 balance may be outdated and network actions are unavailable.",
                                    new WeightModifier(1.0F, true), textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    1573254, 0, 262072);
                            // The banner's button calls onRefresh directly, with no remembered
                            // wrapper.
                            ok3.a(onRefresh, null, false, null, null, null, null, null, l42.F, composer, 805306368, 510);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1371446088);
                            composer.end(false);
                        }
                        Modifier baseModifier = SizeModifiers.a;
                        Modifier cardModifier = dy0.H(baseModifier, 16.0F);
                        // Only the view model instance is compared, so the card's click callback
                        // is rebuilt only when that instance changes or the slot is empty.
                        boolean recoveryChanged = composer.changedInstance(walletRecovery);
                        Object onCardClick = composer.rememberedValue();
                        if (recoveryChanged || onCardClick == configDispatcher) {
                            onCardClick = new CameraTaskDispatcher(walletRecovery, 23);
                            composer.updateRememberedValue(onCardClick);
                        }
                        Modifier clickableModifier = ok3.x(cardModifier, false, null, (Action) onCardClick, 15);
                        LocalKey localColors = LocalColorScheme.a;
                        wi2.f(clickableModifier, null, vi2.f(((AppColors) composer.consume(localColors)).primaryContainer, composer, 24576), null, null,
                                ok3.U(321431736, new SignerFlowContent(uiState, 1), composer), composer, 196608, 26);
                        // syncError and error each add an error-colored card when non-null. The
                        // two checks are independent, so both cards can show, sync error first.
                        String primaryNotice = ((UiState6) uiState.getValue()).syncError;
                        if (primaryNotice == null) {
                            composer.startReplaceGroup(-1366195743);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1366195742);
                            wi2.f(dy0.J(baseModifier, 16.0F, 0.0F, 2), null, vi2.f(((AppColors) composer.consume(localColors)).errorContainer, composer, 24576), null, null,
                                    ok3.U(2124480154, new ImportWalletAction(primaryNotice, 9), composer), composer, 196614, 26);
                            br0.w(defaults, 8.0F, composer, false);
                        }
                        String secondaryNotice = ((UiState6) uiState.getValue()).error;
                        if (secondaryNotice == null) {
                            composer.startReplaceGroup(-1365540713);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1365540712);
                            wi2.f(dy0.J(baseModifier, 16.0F, 0.0F, 2), null, vi2.f(((AppColors) composer.consume(localColors)).errorContainer, composer, 24576), null, null,
                                    ok3.U(471569795, new ImportWalletAction(secondaryNotice, 10), composer), composer, 196614, 26);
                            br0.w(defaults, 8.0F, composer, false);
                        }
                        // The recovery card shows if any one of three conditions holds. For
                        // example, required false, recoveryStatus null and a set quarantine id
                        // make this test false, so the else branch shows the card.
                        if (!((UiState6) uiState.getValue()).walletStateRecoveryRequired && ((UiState6) uiState.getValue()).recoveryStatus == null
                                && ((UiState6) uiState.getValue()).recoveryQuarantineId == null) {
                            composer.startReplaceGroup(-1363634088);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1364731550);
                            wi2.f(dy0.J(baseModifier, 16.0F, 0.0F, 2), null, vi2.f(((AppColors) composer.consume(localColors)).tertiaryContainer, composer, 24576), null, null,
                                    ok3.U(2121986117, new WalletRecoveryContent(uiState, otherState, 0), composer), composer, 196614, 26);
                            br0.w(defaults, 8.0F, composer, false);
                        }
                        Modifier rowModifier = dy0.J(baseModifier, 16.0F, 0.0F, 2);
                        // The action row is laid out with 12 between its items and holds two
                        // buttons.
                        DpHolder rowPolicy = cl3.a(Arrangements.spacedBy(12.0F), AlignmentDefaults.k0, composer, 6);
                        int rowKey = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = dy0.F(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(setPolicy, composer, rowPolicy);
                        NodeUpdaterCalls.i(setLocals, composer, rowLocals);
                        br0.t(rowKey, composer, setKey, composer, setKeyHash);
                        NodeUpdaterCalls.i(setModifier, composer, rowMaterialized);
                        // isWatchOnly chooses between ConditionalCallback selector 1 with content
                        // 13 when false, and selector 0 with content 14 when true.
                        boolean actionToggle = ((UiState6) uiState.getValue()).isWatchOnly;
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        if (!actionToggle) {
                            composer.startReplaceGroup(352020097);
                            // Each branch has its own group key, so its remembered callback is
                            // kept in a separate slot. That callback is rebuilt when uiState,
                            // onRefresh or onAction changes.
                            boolean changed = composer.changed(uiState) | composer.changed(onRefresh) | composer.changed(onAction);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == configDispatcher) {
                                onClick = new ConditionalCallback(onRefresh, onAction, uiState, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            ok3.a((Action) onClick, rowScope.a(defaults, 1.0F), false, null, null, null, null, null,
                                    ok3.U(907489307, new SignerFlowContent(uiState, 13), composer), composer, 805306368, 508);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(352307002);
                            boolean changed = composer.changed(uiState) | composer.changed(onRefresh) | composer.changed(onAction);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == configDispatcher) {
                                onClick = new ConditionalCallback(onRefresh, onAction, uiState, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ok3.a((Action) onClick, rowScope.a(defaults, 1.0F), false, null, null, null, null, null,
                                    ok3.U(-706571150, new SignerFlowContent(uiState, 14), composer), composer, 805306368, 508);
                            composer.end(false);
                        }
                        // onSecondaryAction is passed straight to the button without a remembered
                        // wrapper, and it gets the same rowScope.a modifier as the first button.
                        ok3.a(onSecondaryAction, rowScope.a(defaults, 1.0F), false, null, null, null, null, null, l42.H, composer, 805306368, 508);
                        br0.v(composer, true, defaults, 16.0F, composer);
                        TextStyle titleStyle = ((AppTypography) composer.consume(LocalTypography.a)).titleMedium;
                        MaterialText.b("Transactions", dy0.J(defaults, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 54, 0, 131068);
                        // The placeholder shows only for an empty list that is not loading; an
                        // empty list while loading still takes the list branch. For example, empty
                        // transactions with isLoading false and isSyncing true show "Syncing
                        // wallet...".
                        if (((UiState6) uiState.getValue()).transactions.isEmpty() && !((UiState6) uiState.getValue()).isLoading) {
                            composer.startReplaceGroup(-1362226843);
                            PainterRef boxPolicy = kz.c(boxAlignment, false);
                            int emptyKey = Long.hashCode(composer.compoundKeyHash);
                            ComposeContext emptyLocals = composer.currentCompositionLocalMap();
                            Modifier emptyMaterialized = dy0.F(composer, fillModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdaterCalls.i(setPolicy, composer, boxPolicy);
                            NodeUpdaterCalls.i(setLocals, composer, emptyLocals);
                            br0.t(emptyKey, composer, setKey, composer, setKeyHash);
                            NodeUpdaterCalls.i(setModifier, composer, emptyMaterialized);
                            MaterialText.b(((UiState6) uiState.getValue()).isSyncing ? "Syncing wallet..." : "No transactions yet", null,
                                    ((AppColors) composer.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262138);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1361715374);
                            // The list content lambda is rebuilt when uiState or
                            // onTransactionClick changes, so a new click handler reaches the
                            // items.
                            boolean changed = composer.changed(uiState) | composer.changed(onTransactionClick);
                            Object listContent = composer.rememberedValue();
                            if (changed || listContent == configDispatcher) {
                                listContent = new ListContentLambda(24, uiState, onTransactionClick);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyColumnLayout.o(0, 511, null, null, null, null, (ActionFunction2) listContent, composer, null, null, null, false);
                            composer.end(false);
                        }
                        // Closes the outer column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here auxiliary holds a third state forwarded to the callback, and extra
                    // holds the busy flag that gates the button.
                    NfcAdapter nfcAdapter = (NfcAdapter) primaryValue;
                    Activity activity = (Activity) secondaryValue;
                    Action onDone = (Action) handlerValue;
                    MutableState thirdState = (MutableState) auxiliaryValue;
                    MutableState busyState = (MutableState) extraValue;
                    ComposeScopeBase scope = (ComposeScopeBase) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier = dy0.H(defaults, 12.0F);
                        ImagePainter columnPolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                        int compositeKey = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = dy0.F(composer, modifier);
                        ComposeUiNode.j.getClass();
                        NodeFactory nodeFactory = LayoutNodeSetters.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, columnPolicy);
                        NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, locals);
                        Integer keyBox = compositeKey;
                        NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, keyBox);
                        NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                        NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                        LocalKey localTypography = LocalTypography.a;
                        TextStyle titleStyle = ((AppTypography) composer.consume(localTypography)).titleSmall;
                        MaterialText.b("Uninitialized TAPSIGNER", null, 0L, 0L, FontWeights.f0, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572870, 0, 131006);
                        TextStyle bodyStyle = ((AppTypography) SpacingHelpers.h(defaults, 4.0F, composer, localTypography)).bodySmall;
                        MaterialText.b("Initialize this card here, then Clench will import its account xpub. Use the printed Starting PIN Code unless you changed it.",
                                null, ((AppColors) composer.consume(LocalColorScheme.a)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                                131066);
                        Spacer.d(composer, SizeModifiers.e(defaults, 8.0F));
                        // Only the adapter, activity and onDone are compared. The three states
                        // passed to NfcSignerActions come from the fields and play no part in
                        // deciding whether to rebuild.
                        boolean changed = composer.changedInstance(nfcAdapter) | composer.changedInstance(activity) | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == configDispatcher) {
                            onClick = new NfcSignerActions(nfcAdapter, activity, onDone, state, secondState, thirdState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button is enabled only while busyState holds false; unboxing throws
                        // NullPointerException if that state holds null.
                        ok3.a((Action) onClick, null, !(Boolean) busyState.getValue(), null, null, null, null, null, m42.y, composer,
                                805306368, 506);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 2 constructor: adapter, activity and completion action, plus the three states
     * forwarded to the button callback and the busy state.
     */
    public WalletScreenLambda(NfcAdapter adapter, Activity activity, Action onDone, MutableState state, MutableState secondState, MutableState thirdState, MutableState busyState) {
        variant = 2;
        primary = adapter;
        secondary = activity;
        handler = onDone;
        this.state = state;
        this.secondState = secondState;
        auxiliary = thirdState;
        extra = busyState;
    }

    /**
     * Variant 0 constructor: the session goes into handler, the context into auxiliary, the
     * repository into extra and signerId into secondary, which is the layout case 0 casts back.
     */
    public WalletScreenLambda(String name, PsbtSigningViewModel session, Context context, BackupRepository repository, String signerId, MutableState deviceState, MutableState secondState) {
        this.variant = 0;
        primary = name;
        handler = session;
        auxiliary = context;
        extra = repository;
        secondary = signerId;
        state = deviceState;
        this.secondState = secondState;
    }
}
