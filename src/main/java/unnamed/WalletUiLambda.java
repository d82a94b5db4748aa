/*
 * Renders one of several UI blocks for a single set of captured objects, chosen by an integer id,
 * plus one branch (id 7) that only forwards a value to OnUndeliveredElement.k. invoke switches on
 * lambdaId and casts the three final captures and its own arguments to the types that branch
 * expects. In the UI branches p1 is the Composer and p2 the int flags, and in some branches p0
 * carries padding or a dropdown scope. Each UI branch asks composer.shouldExecute whether to emit
 * content or call skipToGroupEnd, then builds layout nodes and reads cached callbacks with
 * rememberedValue, rebuilding them through updateRememberedValue only when its change checks fire
 * or nothing is cached yet. Ids 6 and 8 to 11 go to private methods, and the default branch nests
 * a second instance with id 5 as the content of its dropdown.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One class serves as many different callbacks. Which captures are valid, and which argument types
 * invoke accepts, depend on lambdaId, so a caller must pair each id with the capture types that
 * its branch casts to.
 */
public final class WalletUiLambda implements TriFunction {
    /**
     * Chooses the branch in invoke. Values 0 to 11 have their own cases, and any other value,
     * negatives included, runs the default branch. The field is final, so an instance keeps one
     * behaviour for its lifetime.
     */
    public final int lambdaId;
    /**
     * Each branch reads this under a different type: Context for ids 0, 1 and 8,
     * MutableStateHolder for 2, 4, 6 and the default, LongStateValue for 3, DeviceType for 5,
     * String for 9, SendViewModel for 10 and MessageSink for 11; id 7 compares it by identity with
     * ChannelMarkers.l. A capture of the wrong type fails with ClassCastException when its branch
     * runs, while null passes the cast.
     */
    public final Object capturedA;
    /**
     * Read as Action for ids 0 and 2, LongStateValue for 1, 8 and 10, MutableStateHolder for 3, 5,
     * 11 and the default, String for 4 and 9, TriFunction for 6 and UndeliveredElementHook for 7.
     */
    public final Object capturedB;
    /**
     * Read as Action for id 0, SyncScope for 1, MutableStateHolder for 2, 3, 4 and 6,
     * ExtendedKeyViewModel for 5 and the default, UndeliveredElementContext for 7, String for 8,
     * StaticComposableLambda for 9 and FeeEstimates for 10 and 11.
     */
    public final Object capturedC;

    /**
     * Stores the captures in argument order and checks nothing. An id outside 0 to 11 is accepted
     * and later runs the default branch, and capture types are only checked by the casts in
     * invoke.
     */
    public WalletUiLambda(Object first, Object second, Object third, int id) {
        this.lambdaId = id;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = third;
    }

    /**
     * Handles id 8 by emitting two action entries through ok3.s, each backed by its own cached
     * callback. They are emitted in a fixed order, so each rememberedValue read meets the slot it
     * filled on the previous pass. p0 is not read.
     */
    private final Object renderActions(Object p0, Object p1, Object p2) {
        LongStateValue state = (LongStateValue) this.capturedB;
        Context context = (Context) this.capturedA;
        String address = (String) this.capturedC;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The second argument masks flags with 17 and compares the result with 16. Flags 16 gives
        // (0, false), flags 17 gives (1, true) and flags 0 gives (0, true). The result decides
        // between emitting the content and calling skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The bitwise | runs both checks on every pass; with || a true composer.changed(state) would
            // skip composer.changedInstance(context). address is not part of the check. The cached action
            // therefore keeps the address it was built with until state or context changes or
            // composer.rememberedValue() returns EmptyMarker.INSTANCE.
            boolean changed = composer.changed(state) | composer.changedInstance(context);
            Object firstAction = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            // A cached value equal to EmptyMarker.INSTANCE is treated as nothing cached. The first
            // pass therefore builds the action even when no change check fired.
            if (changed || firstAction == empty) {
                // The action is built from context, address and state with selector 7. It is
                // stored back so that later passes reuse this instance and the address it
                // captured.
                firstAction = new ContextTextLambda(context, address, state, 7);
                composer.updateRememberedValue(firstAction);
            }
            // The first cached action is passed with vj2.m; the second call below passes vj2.n
            // with otherwise identical arguments.
            ok3.s((Action) firstAction, null, false, null, null, null, vj2.m, composer, 805306368, 510);
            // Only the context instance is checked here, so a change of state alone leaves the
            // second action as it was first built.
            boolean contextChanged = composer.changedInstance(context);
            Object secondAction = composer.rememberedValue();
            if (contextChanged || secondAction == empty) {
                // This is the same ClickAction class that case 0 of invoke uses with selectors 0
                // and 1; here the selector is 3.
                secondAction = new ClickAction(context, 3);
                composer.updateRememberedValue(secondAction);
            }
            ok3.s((Action) secondAction, null, false, null, null, null, vj2.n, composer, 805306368, 510);
        } else {
            // This path reads and writes no cached value; it is taken when shouldExecute returns
            // false.
            composer.skipToGroupEnd();
        }
        // The result carries no data. Every branch of invoke, including the delegated ones,
        // returns this same UnitHolder.a.
        return UnitHolder.a;
    }

    /**
     * Handles id 9: a column holding the captured title in bold, the captured subtitle in the
     * scheme's onSurfaceVariant colour, and then the captured content passed on through xa1.r. p0
     * is not read.
     */
    private final Object renderDetailsRows(Object p0, Object p1, Object p2) {
        String title = (String) this.capturedA;
        String subtitle = (String) this.capturedB;
        StaticComposableLambda content = (StaticComposableLambda) this.capturedC;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Modifier modifier = dy0.H(ModifierCompanion.a, 16.0F);
            // Children are spaced 10 units apart. The policy is computed before the node starts so
            // that it can be handed to the first setter below.
            ImagePainter measurePolicy = ColumnMeasurePolicies.a(Arrangements.spacedBy(10.0F), AlignmentDefaults.n0, composer, 6);
            // The key hash, the local map and the materialized modifier are all read before
            // startReusableNode. The setters below then apply them in a fixed order: measure
            // policy, local map, key hash, the LayoutNodeSetters.h update, and finally the
            // modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = dy0.F(composer, modifier);
            ComposeUiNode.j.getClass();
            NodeFactory factory = LayoutNodeSetters.b;
            // While the composer is inserting, a new node is created from the factory. Otherwise
            // useNode is called and the setters below update the node already in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
            NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
            Integer hashKey = keyHash;
            NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
            NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
            NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
            LocalKey typographyLocal = LocalTypography.a;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
            MaterialText.b(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            TextStyle subtitleStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
            MaterialText.b(subtitle, null, ((AppColors) composer.consume(LocalColorScheme.a)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // The content comes after both texts, so it is emitted below them inside the same
            // column.
            xa1.r(0, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitHolder.a;
    }

    /**
     * Handles id 10 with four filter chips in economy, standard, priority and custom order. Each
     * chip is marked selected when the state's selectedFeeTier equals its tier. Clicks go to
     * SendViewModelLambda instances with selectors 4, 7, 8 and 0, each cached in its own slot. The
     * first three labels come from FeeEstimatesLambda with selectors 0 to 2.
     */
    private final Object renderFeeOptions(Object p0, Object p1, Object p2) {
        SendViewModel viewModel = (SendViewModel) this.capturedA;
        LongStateValue state = (LongStateValue) this.capturedB;
        FeeEstimates feeEstimates = (FeeEstimates) this.capturedC;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The state is read afresh for each chip; for example, with selectedFeeTier set to
            // FeePriority.STANDARD the second chip receives true. A state value that is not a
            // SendUiState makes this cast throw.
            boolean economySelected = ((SendUiState) state.getValue()).selectedFeeTier == FeePriority.ECONOMY;
            // The callback is rebuilt only when viewModel is a different instance. Changes to
            // state or feeEstimates keep the cached click callback.
            boolean changed = composer.changedInstance(viewModel);
            Object onEconomy = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (changed || onEconomy == empty) {
                onEconomy = new SendViewModelLambda(viewModel, 4);
                composer.updateRememberedValue(onEconomy);
            }
            // The label lambda goes through ok3.U with a fixed integer and the composer, and each
            // chip passes a different integer. This wrapping repeats on every pass, unlike the
            // cached click callbacks.
            FilterChip.e(economySelected, (Action) onEconomy, ok3.U(-1126053643, new FeeEstimatesLambda(feeEstimates, 0), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean standardSelected = ((SendUiState) state.getValue()).selectedFeeTier == FeePriority.STANDARD;
            boolean changed2 = composer.changedInstance(viewModel);
            Object onStandard = composer.rememberedValue();
            if (changed2 || onStandard == empty) {
                onStandard = new SendViewModelLambda(viewModel, 7);
                composer.updateRememberedValue(onStandard);
            }
            FilterChip.e(standardSelected, (Action) onStandard, ok3.U(270475180, new FeeEstimatesLambda(feeEstimates, 1), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean prioritySelected = ((SendUiState) state.getValue()).selectedFeeTier == FeePriority.PRIORITY;
            boolean changed3 = composer.changedInstance(viewModel);
            Object onPriority = composer.rememberedValue();
            if (changed3 || onPriority == empty) {
                onPriority = new SendViewModelLambda(viewModel, 8);
                composer.updateRememberedValue(onPriority);
            }
            FilterChip.e(prioritySelected, (Action) onPriority, ok3.U(1734113197, new FeeEstimatesLambda(feeEstimates, 2), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean customSelected = ((SendUiState) state.getValue()).selectedFeeTier == FeePriority.CUSTOM;
            boolean changed4 = composer.changedInstance(viewModel);
            Object onCustom = composer.rememberedValue();
            if (changed4 || onCustom == empty) {
                onCustom = new SendViewModelLambda(viewModel, 0);
                composer.updateRememberedValue(onCustom);
            }
            // The custom chip's label is t4.C, so feeEstimates plays no part in this chip.
            FilterChip.e(customSelected, (Action) onCustom, t4.C, null, false, null, null, null, null, composer, 384, 4088);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitHolder.a;
    }

    /**
     * This has the same four rows as renderFeeOptions, but selection comes from the sweep state (UiState) and
     * the callbacks are EventLambda ids 3 to 6, cached on event alone.
     */
    private final Object renderFeeOptionsForState(Object p0, Object p1, Object p2) {
        MessageSink event = (MessageSink) this.capturedA;
        LongStateValue state = (MutableStateHolder) this.capturedB;
        FeeEstimates feeEstimates = (FeeEstimates) this.capturedC;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // A state whose value is not a UiState fails here, at the first chip.
            boolean economySelected = ((UiState) state.getValue()).selectedFeeTier == FeePriority.ECONOMY;
            boolean changed = composer.changedInstance(event);
            Object onEconomy = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (changed || onEconomy == empty) {
                onEconomy = new EventLambda(event, 3);
                composer.updateRememberedValue(onEconomy);
            }
            // The label lambdas use FeeEstimatesLambda selectors 3 to 5 and ok3.U integers that
            // differ from those in renderFeeOptions. The custom chip below takes am4.L in place of
            // t4.C.
            FilterChip.e(economySelected, (Action) onEconomy, ok3.U(1706879125, new FeeEstimatesLambda(feeEstimates, 3), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean standardSelected = ((UiState) state.getValue()).selectedFeeTier == FeePriority.STANDARD;
            boolean changed2 = composer.changedInstance(event);
            Object onStandard = composer.rememberedValue();
            if (changed2 || onStandard == empty) {
                onStandard = new EventLambda(event, 4);
                composer.updateRememberedValue(onStandard);
            }
            FilterChip.e(standardSelected, (Action) onStandard, ok3.U(629914622, new FeeEstimatesLambda(feeEstimates, 4), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean prioritySelected = ((UiState) state.getValue()).selectedFeeTier == FeePriority.PRIORITY;
            boolean changed3 = composer.changedInstance(event);
            Object onPriority = composer.rememberedValue();
            if (changed3 || onPriority == empty) {
                onPriority = new EventLambda(event, 5);
                composer.updateRememberedValue(onPriority);
            }
            FilterChip.e(prioritySelected, (Action) onPriority, ok3.U(1500736221, new FeeEstimatesLambda(feeEstimates, 5), composer), null, false, null, null, null, null, composer, 384, 4088);
            boolean customSelected = ((UiState) state.getValue()).selectedFeeTier == FeePriority.CUSTOM;
            boolean changed4 = composer.changedInstance(event);
            Object onCustom = composer.rememberedValue();
            if (changed4 || onCustom == empty) {
                onCustom = new EventLambda(event, 6);
                composer.updateRememberedValue(onCustom);
            }
            FilterChip.e(customSelected, (Action) onCustom, am4.L, null, false, null, null, null, null, composer, 384, 4088);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitHolder.a;
    }

    /**
     * Handles id 6, with p0 as the padding applied on both paths. While the state's isLoading is
     * true, a box with a progress indicator is shown. Otherwise a lazy column is shown, with its
     * content taken from a cached ListContentLambda.
     */
    private final Object renderLoadingState(Object p0, Object p1, Object p2) {
        LongStateValue state = (MutableStateHolder) this.capturedA;
        TriFunction content = (TriFunction) this.capturedB;
        MutableStateHolder mutableState = (MutableStateHolder) this.capturedC;
        PaddingSpec padding = (PaddingSpec) p0;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // Example: flags 1 with composer.changed(padding) true becomes 5; (5 & 19) is 1, not 18,
        // so shouldExecute gets (1, true). Flags that already carry bit 2 or 4 are left unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The mask of 19 also covers bit 2 from the padding check. Flags 18 gives false, and flags
        // 22 gives 22 & 19 = 18, which is also false.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            if (((UiState3) state.getValue()).isLoading) {
                // Each path opens its own replace group with a distinct key and closes it with
                // end(false) before leaving.
                composer.startReplaceGroup(1420826544);
                Modifier modifier = dy0.G(SizeModifiers.b, padding);
                PainterRef measurePolicy = kz.c(AlignmentDefaults.f0, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext localMap = composer.currentCompositionLocalMap();
                Modifier materialized = dy0.F(composer, modifier);
                ComposeUiNode.j.getClass();
                NodeFactory factory = LayoutNodeSetters.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                Integer hashKey = keyHash;
                NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                CircularProgressIndicator.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // end(true) closes the box node and end(false) closes the replace group, in the
                // reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1421153594);
                Modifier modifier = dy0.G(SizeModifiers.b, padding);
                // mutableState is captured by ListContentLambda but not checked. If only that
                // holder differs, the lambda built with the earlier holder is kept.
                boolean changed = composer.changed(state) | composer.changed(content);
                Object listContent = composer.rememberedValue();
                if (changed || listContent == EmptyMarker.INSTANCE) {
                    listContent = new ListContentLambda(state, mutableState, content, 2);
                    composer.updateRememberedValue(listContent);
                }
                LazyColumnLayout.o(0, 510, null, null, null, null, (ActionFunction2) listContent, composer, null, modifier, null, false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitHolder.a;
    }

    /**
     * For every id except 7, which reads none of its arguments, p1 must be a Composer and p2 a
     * non-null Integer, since p2 is unboxed. p0 is used as padding by ids 0, 1, 3, 4 and 6, as a
     * dropdown scope by id 5, and is ignored by the others.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int id = this.lambdaId;
        // These locals are set before the switch for every id, including ids that never use them.
        // The captures are final, so the copies match the fields.
        Modifier companion = ModifierCompanion.a;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Unit unit = UnitHolder.a;
        Object third = this.capturedC;
        Object second = this.capturedB;
        Object first = this.capturedA;
        // Ids 0 to 5 are handled inline, 6 and 8 to 11 go to the private methods, and 7 only
        // forwards a value. Every other id, negative ones included, takes the default branch,
        // which casts the captures to MutableStateHolder, MutableStateHolder and ExtendedKeyViewModel.
        switch (id) {
            // Id 0 lays out a padded column of fixed texts followed by four clickable rows
            // separated by ub3.g calls. The first two rows use ClickAction callbacks cached
            // against context, and the last two use the captured actions directly.
            case 0: {
                Context context = (Context) first;
                Action firstAction = (Action) second;
                Action secondAction = (Action) third;
                PaddingSpec padding = (PaddingSpec) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // When the caller set neither bit 2 nor bit 4, one of them is added from
                // composer.changed(padding): 4 when it returns true, 2 otherwise. For example, flags 16
                // with a false result becomes 18, which makes the check below false.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Modifier modifier = l42.I(dy0.H(dy0.G(SizeModifiers.b, padding), 16.0F), l42.G(composer), true);
                    ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = dy0.F(composer, modifier);
                    ComposeUiNode.j.getClass();
                    NodeFactory factory = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                    NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                    Integer hashKey = keyHash;
                    NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                    NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                    NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                    LocalKey typographyLocal = LocalTypography.a;
                    TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).headlineSmall;
                    MaterialText.b("Clench Wallet", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    TextStyle versionStyle = ((AppTypography) SpacingHelpers.h(companion, 4.0F, composer, typographyLocal)).bodyMedium;
                    LocalKey colorsLocal = LocalColorScheme.a;
                    MaterialText.b("Version 0.3.29 (329)", null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
                    Spacer.d(composer, SizeModifiers.e(companion, 24.0F));
                    ub3.g(null, 0.0F, 0L, composer, 0, 7);
                    TextStyle libraryStyle = ((AppTypography) SpacingHelpers.h(companion, 16.0F, composer, typographyLocal)).bodyMedium;
                    MaterialText.b("Built with BDK 3.0.0", null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, libraryStyle, composer, 6, 0, 131066);
                    TextStyle noteStyle = ((AppTypography) SpacingHelpers.h(companion, 8.0F, composer, typographyLocal)).bodySmall;
                    MaterialText.b("F-Droid friendly: no Google Play Services, Firebase, analytics, or crash-reporting SDKs.", null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                    Spacer.d(composer, SizeModifiers.e(companion, 16.0F));
                    // Only the context instance is checked. A new Context rebuilds both
                    // ClickAction callbacks, selectors 0 and 1, each in its own slot and in the
                    // order written here.
                    boolean changed = composer.changedInstance(context);
                    Object firstClick = composer.rememberedValue();
                    if (changed || firstClick == empty) {
                        firstClick = new ClickAction(context, 0);
                        composer.updateRememberedValue(firstClick);
                    }
                    Modifier firstRow = ok3.x(companion, false, null, (Action) firstClick, 15);
                    hr0.d(kd.i, firstRow, kd.j, kd.k, null, composer, 199686, 468);
                    ub3.g(null, 0.0F, 0L, composer, 0, 7);
                    boolean changed2 = composer.changedInstance(context);
                    Object secondClick = composer.rememberedValue();
                    if (changed2 || secondClick == empty) {
                        secondClick = new ClickAction(context, 1);
                        composer.updateRememberedValue(secondClick);
                    }
                    Modifier secondRow = ok3.x(companion, false, null, (Action) secondClick, 15);
                    hr0.d(kd.l, secondRow, kd.m, kd.n, null, composer, 199686, 468);
                    ub3.g(null, 0.0F, 0L, composer, 0, 7);
                    // The third and fourth rows pass the captured actions as they are. They use no
                    // remembered slot, so only the two ClickAction reads above take slots in this
                    // branch.
                    Modifier thirdRow = ok3.x(companion, false, null, firstAction, 15);
                    hr0.d(kd.o, thirdRow, kd.p, kd.q, null, composer, 199686, 468);
                    ub3.g(null, 0.0F, 0L, composer, 0, 7);
                    Modifier fourthRow = ok3.x(companion, false, null, secondAction, 15);
                    hr0.d(kd.r, fourthRow, kd.s, kd.t, null, composer, 199686, 468);
                    ub3.g(null, 0.0F, 0L, composer, 0, 7);
                    // Closes the column node; the texts, separators and four rows are all inside
                    // it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Id 1 shows a tab row driven by the state's mode, then one of three bodies: a
            // progress box while isLoading, the error text when error is non-null, or else the
            // address list. The checks run in that order, so loading takes precedence over an
            // error.
            case 1: {
                LongStateValue state = (LongStateValue) second;
                Context context = (Context) first;
                SyncScope scope = (SyncScope) third;
                PaddingSpec padding = (PaddingSpec) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Shared by the loading box and the error box, both of which build their policy
                // through kz.c with it.
                Alignment centerAlignment = AlignmentDefaults.f0;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The outer column applies the padding from p0 to this modifier, while both
                    // boxes below use it without that padding.
                    Modifier fillMaxSize = SizeModifiers.b;
                    Modifier modifier = dy0.G(fillMaxSize, padding);
                    ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = dy0.F(composer, modifier);
                    ComposeUiNode.j.getClass();
                    NodeFactory factory = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutNodeSetters.f;
                    NodeUpdaterCalls.i(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocalMap = LayoutNodeSetters.e;
                    NodeUpdaterCalls.i(setLocalMap, composer, localMap);
                    Integer hashKey = keyHash;
                    NodeSetter setKeyHash = LayoutNodeSetters.g;
                    NodeUpdaterCalls.i(setKeyHash, composer, hashKey);
                    NodeSetter hashUpdate = LayoutNodeSetters.h;
                    NodeUpdaterCalls.h(composer, hashUpdate);
                    NodeSetter setModifier = LayoutNodeSetters.d;
                    NodeUpdaterCalls.i(setModifier, composer, materialized);
                    // The tab row takes mode from the state. Its content goes through ok3.U
                    // wrapping a ScopeStateLambda built with selector 3, scope and state.
                    TabRow.a(((SyncState) state.getValue()).mode, null, 0L, 0L, null, null, ok3.U(1719476292, new ScopeStateLambda(3, scope, state), composer), composer, 1572864);
                    if (((SyncState) state.getValue()).isLoading) {
                        composer.startReplaceGroup(904252961);
                        // The boxes reuse the factory and the setters taken for the outer column;
                        // only the policy, local map, key hash and modifier are computed again.
                        PainterRef boxPolicy = kz.c(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxModifier = dy0.F(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdaterCalls.i(setLocalMap, composer, boxLocalMap);
                        br0.t(boxKeyHash, composer, setKeyHash, composer, hashUpdate);
                        NodeUpdaterCalls.i(setModifier, composer, boxModifier);
                        CircularProgressIndicator.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    } else if (((SyncState) state.getValue()).error != null) {
                        composer.startReplaceGroup(904482485);
                        PainterRef boxPolicy = kz.c(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxModifier = dy0.F(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdaterCalls.i(setLocalMap, composer, boxLocalMap);
                        br0.t(boxKeyHash, composer, setKeyHash, composer, hashUpdate);
                        NodeUpdaterCalls.i(setModifier, composer, boxModifier);
                        // error is read from the state a second time. The "Error" fallback applies
                        // only if the value has become null since the check on the earlier read.
                        String error = ((SyncState) state.getValue()).error;
                        MaterialText.b(error == null ? "Error" : error, null, ((AppColors) composer.consume(LocalColorScheme.a)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(904884834);
                        // A mode of 0 lists externalAddresses; any other value, such as 1, lists
                        // internalAddresses.
                        List items = ((SyncState) state.getValue()).mode == 0 ? ((SyncState) state.getValue()).externalAddresses : ((SyncState) state.getValue()).internalAddresses;
                        PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
                        Arrangements spacing = Arrangements.spacedBy(6.0F);
                        // The bitwise | runs all four checks on every pass. The list content is
                        // rebuilt when the items instance, state, context or scope changes.
                        boolean changed = composer.changedInstance(items) | composer.changed(state) | composer.changedInstance(context) | composer.changedInstance(scope);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == empty) {
                            FlingUpdateLambda created = new FlingUpdateLambda(items, state, context, scope, 0);
                            composer.updateRememberedValue(created);
                            listContent = created;
                        }
                        // contentPadding gives the list 16 units on all four sides, with 6 units
                        // of spacing between items.
                        LazyColumnLayout.o(24960, 491, null, null, spacing, null, (ActionFunction2) listContent, composer, null, null, contentPadding, false);
                        composer.end(false);
                    }
                    // Closes the outer column after whichever of the three bodies ran; each body
                    // has already closed its own replace group.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Id 2 shows a column with a bold title, a message built by xa1.j from signingState's
            // signingMessage and a fixed suffix, a 12-unit spacer and a button. p0 is not read.
            case 2: {
                Action onContinue = (Action) second;
                MutableStateHolder signingState = (MutableStateHolder) first;
                MutableStateHolder dialogState = (MutableStateHolder) third;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = dy0.H(companion, 16.0F);
                    ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = dy0.F(composer, modifier);
                    ComposeUiNode.j.getClass();
                    NodeFactory factory = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                    NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                    Integer hashKey = keyHash;
                    NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                    NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                    NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                    LocalKey typographyLocal = LocalTypography.a;
                    TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
                    FontWeight fontWeight = FontWeight.BOLD;
                    LocalKey colorsLocal = LocalColorScheme.a;
                    MaterialText.b("Signature Collected", null, ((AppColors) composer.consume(colorsLocal)).onSecondaryContainer, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                    // br0.i receives signingState, and its result is cast to UiState8; a value of
                    // any other type throws here.
                    String message = xa1.j(((UiState8) br0.i(companion, 8.0F, composer, signingState)).signingMessage,
                            " The QR, NFC, and file export below now contain the current PSBT. Continue with another signer, then scan or import the next signed PSBT.");
                    TextStyle messageStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
                    MaterialText.b(message, null, ((AppColors) composer.consume(colorsLocal)).onSecondaryContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    Spacer.d(composer, SizeModifiers.e(companion, 12.0F));
                    // The click callback is keyed on onContinue alone. dialogState is captured
                    // when the callback is first built, so a different dialogState with the same
                    // onContinue keeps the older holder.
                    boolean changed = composer.changed(onContinue);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ActionStateLambda(0, onContinue, dialogState);
                        composer.updateRememberedValue(onClick);
                    }
                    ok3.i((Action) onClick, SizeModifiers.a, false, null, null, null, null, ap.N, composer, 805306416, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Id 3 shows network settings: a title, a row holding a switch and a two-line label,
            // and, when useTestnet is true, an extra card. useTestnet is read from settingsState
            // four times, so each part sees the value current at its own read.
            case 3: {
                LongStateValue settingsState = (LongStateValue) first;
                MutableStateHolder pendingState = (MutableStateHolder) second;
                MutableStateHolder dialogState = (MutableStateHolder) third;
                PaddingSpec padding = (PaddingSpec) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Modifier modifier = l42.I(dy0.H(dy0.G(SizeModifiers.b, padding), 16.0F), l42.G(composer), true);
                    Arrangements arrangement = ap.d;
                    HorizontalBias alignment = AlignmentDefaults.n0;
                    ImagePainter measurePolicy = ColumnMeasurePolicies.a(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = dy0.F(composer, modifier);
                    ComposeUiNode.j.getClass();
                    NodeFactory factory = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutNodeSetters.f;
                    NodeUpdaterCalls.i(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocalMap = LayoutNodeSetters.e;
                    NodeUpdaterCalls.i(setLocalMap, composer, localMap);
                    Integer hashKey = keyHash;
                    NodeSetter setKeyHash = LayoutNodeSetters.g;
                    NodeUpdaterCalls.i(setKeyHash, composer, hashKey);
                    NodeSetter hashUpdate = LayoutNodeSetters.h;
                    NodeUpdaterCalls.h(composer, hashUpdate);
                    NodeSetter setModifier = LayoutNodeSetters.d;
                    NodeUpdaterCalls.i(setModifier, composer, materialized);
                    LocalKey typographyLocal = LocalTypography.a;
                    MaterialText.b("Bitcoin Network", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 131070);
                    Spacer.d(composer, SizeModifiers.e(companion, 16.0F));
                    VerticalBias verticalAlignment = AlignmentDefaults.l0;
                    // The row policy comes from cl3.a with ap.b and the vertical alignment. The
                    // row reuses the factory and setters taken for the outer column.
                    ImagePainter rowPolicy = cl3.a(ap.b, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = dy0.F(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaterCalls.i(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdaterCalls.i(setLocalMap, composer, rowLocalMap);
                    br0.t(rowKeyHash, composer, setKeyHash, composer, hashUpdate);
                    NodeUpdaterCalls.i(setModifier, composer, rowModifier);
                    boolean testnet = ((UiState7) settingsState.getValue()).useTestnet;
                    // There is no change check here. The callback is built once with the first
                    // pendingState and dialogState seen and reused for as long as composer.rememberedValue()
                    // returns anything other than EmptyMarker.INSTANCE.
                    Object onCheckedChange = composer.rememberedValue();
                    if (onCheckedChange == empty) {
                        onCheckedChange = new TwoStateLambda(pendingState, dialogState, 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    MaterialSwitch.a(testnet, (ActionFunction2) onCheckedChange, null, false, null, composer, 48, 124);
                    Spacer.d(composer, SizeModifiers.m(companion, 12.0F));
                    ImagePainter labelPolicy = ColumnMeasurePolicies.a(arrangement, alignment, composer, 0);
                    int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext labelLocalMap = composer.currentCompositionLocalMap();
                    Modifier labelModifier = dy0.F(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaterCalls.i(setMeasurePolicy, composer, labelPolicy);
                    NodeUpdaterCalls.i(setLocalMap, composer, labelLocalMap);
                    br0.t(labelKeyHash, composer, setKeyHash, composer, hashUpdate);
                    NodeUpdaterCalls.i(setModifier, composer, labelModifier);
                    MaterialText.b("Use Testnet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // With useTestnet true, the label shows the testnet wording in the scheme's
                    // error colour; otherwise it shows the mainnet wording in onSurfaceVariant.
                    String networkText = ((UiState7) settingsState.getValue()).useTestnet ? "Testnet mode \u2014 not real bitcoin"
                            : "Mainnet (real bitcoin)";
                    TextStyle networkStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
                    LocalKey colorsLocal;
                    long color;
                    if (((UiState7) settingsState.getValue()).useTestnet) {
                        // Each colour path opens a replace group with its own key and closes it at
                        // once. colorsLocal is assigned on both paths, so the card below can use
                        // it.
                        composer.startReplaceGroup(834723039);
                        colorsLocal = LocalColorScheme.a;
                        color = ((AppColors) composer.consume(colorsLocal)).error;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(834725002);
                        colorsLocal = LocalColorScheme.a;
                        color = ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant;
                        composer.end(false);
                    }
                    MaterialText.b(networkText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, networkStyle, composer, 0, 0, 131066);
                    // The first end(true) closes the label column and the second closes the row,
                    // leaving the switch and the label inside the row.
                    composer.end(true);
                    composer.end(true);
                    // Both paths finish with end(false). The mainnet path opens an empty group
                    // with its own key so that it has a group to close.
                    if (((UiState7) settingsState.getValue()).useTestnet) {
                        xa1.v(composer, -795089114, companion, 12.0F, composer);
                        // The card's colours come from the scheme's errorContainer through vi2.f,
                        // and its content is t4.m.
                        ColorRef cardColors = vi2.f(((AppColors) composer.consume(colorsLocal)).errorContainer, composer, 24576);
                        wi2.f(SizeModifiers.a, null, cardColors, null, null, t4.m, composer, 196614, 26);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-794281874);
                        composer.end(false);
                    }
                    // Closes the outer column opened for this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Id 4 picks one of three bodies from screenState in order: the kz.a content while
            // initializing, a progress box while loading, and otherwise a column with a card, an
            // optional grid and button, and an optional error line. initializing is checked first,
            // so it takes precedence when both flags are true.
            case 4: {
                MutableStateHolder screenState = (MutableStateHolder) first;
                String selection = (String) second;
                MutableStateHolder actionState = (MutableStateHolder) third;
                PaddingSpec padding = (PaddingSpec) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The value is cast to ItemGridState on each read, and it is read again
                    // further down for items and errorMessage.
                    if (((ItemGridState) screenState.getValue()).initializing) {
                        composer.startReplaceGroup(1838698584);
                        kz.a(dy0.G(SizeModifiers.b, padding), composer, 0);
                        composer.end(false);
                    } else if (((ItemGridState) screenState.getValue()).loading) {
                        composer.startReplaceGroup(1838860125);
                        Modifier modifier = dy0.G(SizeModifiers.b, padding);
                        PainterRef measurePolicy = kz.c(AlignmentDefaults.f0, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = dy0.F(composer, modifier);
                        ComposeUiNode.j.getClass();
                        NodeFactory factory = LayoutNodeSetters.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                        NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                        Integer hashKey = keyHash;
                        NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                        NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                        NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                        CircularProgressIndicator.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1839180758);
                        Modifier modifier = dy0.H(dy0.G(SizeModifiers.b, padding), 16.0F);
                        ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = dy0.F(composer, modifier);
                        ComposeUiNode.j.getClass();
                        NodeFactory factory = LayoutNodeSetters.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                        NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                        Integer hashKey = keyHash;
                        NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                        NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                        NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                        LocalKey colorsLocal = LocalColorScheme.a;
                        ColorRef cardColors = vi2.f(((AppColors) composer.consume(colorsLocal)).errorContainer, composer, 24576);
                        Modifier fillMaxWidth = SizeModifiers.a;
                        wi2.f(fillMaxWidth, null, cardColors, null, null, l42.Y, composer, 196614, 26);
                        // The grid block is skipped when items is empty. The empty replace group
                        // on the other path means exactly one group is opened and closed either
                        // way.
                        if (!((ItemGridState) br0.i(companion, 16.0F, composer, screenState)).items.isEmpty()) {
                            composer.startReplaceGroup(1174238232);
                            GridCells cells = new GridCells();
                            Arrangements verticalSpacing = Arrangements.spacedBy(8.0F);
                            Arrangements horizontalSpacing = Arrangements.spacedBy(8.0F);
                            s92 weight = new s92(1.0F, true);
                            // The grid content is rebuilt when the screenState holder changes. The
                            // button callback below has no change check and keeps the first
                            // actionState it saw.
                            boolean changed = composer.changed(screenState);
                            Object gridContent = composer.rememberedValue();
                            if (changed || gridContent == empty) {
                                gridContent = new StateUpdateLambda(screenState, 1);
                                composer.updateRememberedValue(gridContent);
                            }
                            LazyVerticalGrid.b(cells, weight, null, null, verticalSpacing, horizontalSpacing, null, false, null, (ActionFunction2) gridContent, composer, 1769472);
                            Spacer.d(composer, SizeModifiers.e(companion, 12.0F));
                            // The button is enabled only when the captured selection is non-null;
                            // its clicks go to a StateActionLambda with selector 11.
                            boolean enabled = selection != null;
                            PaddingSpec contentPadding = ButtonDefaults.a;
                            ClickStyle buttonColors = ButtonDefaults.d(((AppColors) composer.consume(colorsLocal)).error, composer);
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new StateActionLambda(actionState, 11);
                                composer.updateRememberedValue(onClick);
                            }
                            ok3.i((Action) onClick, fillMaxWidth, enabled, null, buttonColors, null, null, l42.Z, composer, 805306422, 488);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1176030497);
                            composer.end(false);
                        }
                        // The error line appears below the grid, or directly below the card when
                        // items is empty, and only when errorMessage is non-null.
                        String error = ((ItemGridState) screenState.getValue()).errorMessage;
                        if (error == null) {
                            composer.startReplaceGroup(1176158526);
                            composer.end(false);
                        } else {
                            xa1.v(composer, 1176158527, companion, 8.0F, composer);
                            MaterialText.b(error, null, ((AppColors) composer.consume(colorsLocal)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262138);
                            composer.end(false);
                        }
                        // end(true) closes the column node, and end(false) closes the replace
                        // group opened for this path.
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Id 5 is the content that the default branch hands to its dropdown: a text field
            // showing the signer's label, followed by the dropdown's item list. p0 is the dropdown
            // scope, and several of its fields feed the field's modifier chain.
            case 5: {
                DeviceType signer = (DeviceType) first;
                MutableStateHolder expandedState = (MutableStateHolder) second;
                ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel) third;
                ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) p0;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if ((flags & 6) == 0) {
                    // When neither bit 2 nor bit 4 is set, bit 8 chooses the check: flags 8 uses
                    // composer.changedInstance(scope) and flags 0 uses composer.changed(scope).
                    // The result then adds 4 or 2.
                    flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    String label;
                    // Example: a null signer, or a signer whose label is null, shows "None".
                    if (signer == null || (label = signer.label) == null) {
                        label = "None";
                    }
                    Modifier modifier = dy0.u(companion, scope.a);
                    MutableStateHolder anchorState = scope.h;
                    ValueStateSetter anchorCallback = new ValueStateSetter(anchorState, 14);
                    // The anchor callback is wrapped in an OnPositionedModifier after the modifier
                    // built from scope.a. The pointer, semantics and SizeModifiers.a parts are
                    // chained after it, and all of them are built again on each pass rather than
                    // cached.
                    Modifier anchoredModifier = modifier.then(new OnPositionedModifier(anchorCallback));
                    boolean expanded = scope.b;
                    ActionFunction2 onExpandedChange = scope.i;
                    DropdownAnchor anchorInfo = new DropdownAnchor(anchorState, onExpandedChange, expanded);
                    MutableStateHolder focusState = scope.c;
                    String expandedDescription = scope.d;
                    String collapsedDescription = scope.e;
                    String toggleDescription = scope.f;
                    SoftKeyboardController controller = scope.g;
                    Modifier fieldModifier = anchoredModifier.then(SemanticsModifiers.a(f05.G(PointerInputHelpers.a(companion, anchorInfo, new DropdownAnchorTap(anchorInfo, 1)), new lu(anchorInfo, expanded, focusState)), false,
                            new n0(expanded, expandedDescription, collapsedDescription, toggleDescription, anchorInfo, controller))).then(SizeModifiers.a);
                    // Built once with selector 23, and nothing from this method is passed to it,
                    // so no change check is needed.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new CaptureFreeLambda(23);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field content given through ok3.U is a StateComposableLambda over
                    // expandedState with selector 1.
                    yq0.e(label, (ActionFunction2) onValueChange, fieldModifier, false, true, null, m42.q0, null, ok3.U(724633088, new StateComposableLambda(expandedState, 1), composer),
                            null, null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    boolean isExpanded = (Boolean) expandedState.getValue();
                    // Built once from the first expandedState and not rebuilt while composer.rememberedValue()
                    // returns anything other than EmptyMarker.INSTANCE.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new StateActionLambda(expandedState, 16);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The last argument combines 6 with flags shifted left by 3 and masked with
                    // 0x70. For example, flags 4 gives 32 & 0x70 = 32, so 6 | 32 = 38, and flags 2
                    // gives 16, so 22. The item list is a ViewModelStateLambda with selector 24
                    // over viewModel and expandedState.
                    scope.a(isExpanded, (Action) onDismiss, null, null, false, null, 0L, 0.0F,
                            ok3.U(-158544377, new ViewModelStateLambda(24, viewModel, expandedState), composer), composer, 48, 6 | flags << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                return renderLoadingState(p0, p1, p2);
            case 7: {
                // Both casts run before the identity check, so a wrong type in capturedB or
                // capturedC throws even when nothing is forwarded. p0, p1 and p2 are not read in
                // this case.
                UndeliveredElementHook channel = (UndeliveredElementHook) second;
                UndeliveredElementContext context = (UndeliveredElementContext) third;
                // Nothing is forwarded when the captured value is ChannelMarkers.l itself. Any other value
                // goes to OnUndeliveredElement.k together with channel.X and context.s.
                if (first != ChannelMarkers.l) {
                    OnUndeliveredElement.k(channel.X, first, context.s);
                }
                return unit;
            }
            case 8:
                return renderActions(p0, p1, p2);
            case 9:
                return renderDetailsRows(p0, p1, p2);
            case 10:
                return renderFeeOptions(p0, p1, p2);
            case 11:
                return renderFeeOptionsForState(p0, p1, p2);
            // Shows the signer settings column: a title, explanatory text, and a dropdown whose
            // content is a new WalletUiLambda with id 5. This branch runs for id 12 and above and
            // for any negative id.
            default: {
                MutableStateHolder walletState = (MutableStateHolder) first;
                MutableStateHolder expandedState = (MutableStateHolder) second;
                ExtendedKeyViewModel viewModel = (ExtendedKeyViewModel) third;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = dy0.H(companion, 16.0F);
                    ImagePainter measurePolicy = ColumnMeasurePolicies.a(ap.d, AlignmentDefaults.n0, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = dy0.F(composer, modifier);
                    ComposeUiNode.j.getClass();
                    NodeFactory factory = LayoutNodeSetters.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
                    NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
                    Integer hashKey = keyHash;
                    NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashKey);
                    NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
                    NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
                    LocalKey typographyLocal = LocalTypography.a;
                    TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
                    MaterialText.b("External Signer for Spending", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((AppTypography) SpacingHelpers.h(companion, 8.0F, composer, typographyLocal)).bodySmall;
                    MaterialText.b("Choose the hardware signer Clench should use when this watch-only wallet creates PSBTs. Hot wallets sign on this device and do not use this setting.",
                            null, ((AppColors) composer.consume(LocalColorScheme.a)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                            131066);
                    // br0.i receives walletState, and its result is cast to WalletState. A null
                    // deviceType gives no signer.
                    String signerName = ((WalletState) br0.i(companion, 12.0F, composer, walletState)).deviceType;
                    DeviceType signer;
                    if (signerName != null) {
                        // An unknown stored name leaves no signer selected.
                        Object parsed;
                        try {
                            // If valueOf throws, for example for a name that matches no constant,
                            // the Throwable is wrapped in a Failure, which the instanceof check
                            // below turns into null.
                            parsed = DeviceType.valueOf(signerName);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        // Both a null name and a failed parse give a null signer, which the id 5
                        // branch then shows as "None".
                        signer = (DeviceType) (parsed instanceof Failure ? null : parsed);
                    } else {
                        signer = null;
                    }
                    boolean expanded = (Boolean) expandedState.getValue();
                    // Created once with selector 6 over expandedState and reused while a value is
                    // cached, while the expanded flag itself is read from expandedState on each
                    // pass.
                    Object onExpandedChange = composer.rememberedValue();
                    if (onExpandedChange == empty) {
                        onExpandedChange = new StateUpdateLambda(expandedState, 6);
                        composer.updateRememberedValue(onExpandedChange);
                    }
                    // A new WalletUiLambda with id 5 is created on each pass from the parsed
                    // signer, expandedState and viewModel, then wrapped through ok3.U with a fixed
                    // key. The four-argument constructor keeps them in capturedA, B and C order,
                    // which matches the casts in case 5.
                    ExposedDropdownMenuBox.f(expanded, (ActionFunction2) onExpandedChange, null, ok3.U(1987305417, new WalletUiLambda(signer, expandedState, viewModel, 5), composer), composer, 3120);
                    // Closes the column node that holds the texts and the dropdown.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    // Same as the four-argument constructor, but stores the first two arguments in swapped order.
    public WalletUiLambda(Object first, Object second, Object third, int id, boolean swapped) {
        this.lambdaId = id;
        this.capturedB = first;
        this.capturedA = second;
        this.capturedC = third;
    }
}
