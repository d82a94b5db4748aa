/*
 * Three composable bodies for wallet recovery screens, chosen by a kind code. Each takes a layout
 * scope, a Composer and change flags, and reads the two MutableStateHolder fields. Kind 0 draws a
 * padded full-width row whose weighted column shows a bold heading and a recovery status line,
 * followed by a secondary button. Kind 1 draws a padded column about converting a watch-only
 * wallet into a hot wallet, ending in a button. Any other kind draws a sweep button label that
 * switches to a spinner while work is in progress.
 */
package unnamed;

public final class WalletRecoveryContent implements TriFunction {
    public final int kind;
    public final MutableStateHolder stateHolder;
    public final MutableStateHolder stateHolder2;

    public WalletRecoveryContent(MutableStateHolder a, MutableStateHolder b, int kind) {
        this.kind = kind;
        this.stateHolder = a;
        this.stateHolder2 = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ComposeScopeBase scope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // The scope is checked for null through getClass. The whole group is skipped when
                // shouldExecute declines, given bit 0 and whether the bits under mask 17 differ
                // from 16. All three cases repeat this check.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier m = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 12f);
                VerticalBias centerBias = WindowBoundsMode.VCENTER_BIAS;
                // The row's measure policy pairs START arrangement with vertical centring and is
                // obtained through RememberHelper.rememberEntry.
                DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.START, centerBias, composer, 48);
                int hash1 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext cm1 = composer.currentCompositionLocalMap();
                Modifier modifier1 = ModifierFactory.materialize(composer, m);
                ComposeAccessors.INSTANCE.getClass();
                NodeFactory constructor1 = NodeSetters.constructor;
                // The outer row node is created when inserting and reused otherwise. Its policy,
                // locals, key hash, reconcile and modifier are then set in this fixed order before
                // any child.
                composer.startNode();
                if (composer.inserting)
                    composer.createNode(constructor1);
                else
                    composer.useNode();
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(NodeSetters.setLocals, composer, cm1);
                Integer keyHash1 = hash1;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash1);
                NodeUpdater.apply(composer, NodeSetters.reconcile);
                NodeUpdater.set(NodeSetters.setModifier, composer, modifier1);
                WeightModifier m1 = new WeightModifier(1f, true);
                ImagePainter p = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                int hash2 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext cm2 = composer.currentCompositionLocalMap();
                Modifier modifier2 = ModifierFactory.materialize(composer, m1);
                // The inner column node repeats the same emission steps. LayoutBlocks.setKeyHash
                // does the key-hash and reconcile steps in one call.
                composer.startNode();
                if (composer.inserting)
                    composer.createNode(constructor1);
                else
                    composer.useNode();
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, p);
                NodeUpdater.set(NodeSetters.setLocals, composer, cm2);
                LayoutBlocks.setKeyHash(hash2, composer, NodeSetters.setKeyHash, composer, NodeSetters.reconcile);
                NodeUpdater.set(NodeSetters.setModifier, composer, modifier2);
                TextComposables.Text("Wallet recovery requires attention", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864 | 6, 0, 262078);
                // recoveryStatus may be null, and then a fixed prompt about choosing a recovery
                // scan depth is shown instead.
                String s = ((UiState6) this.stateHolder.getValue()).recoveryStatus;
                TextComposables.Text(s != null ? s : "The original state is preserved; choose a recovery scan depth.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 24576, 114686);
                // This end(true) closes the inner column, so the button that follows becomes a
                // sibling of the column inside the row.
                composer.end(true);
                // The RecoveryAction over stateHolder2 is built only while rememberedValue returns
                // EmptyMarker.INSTANCE. After that the stored action is reused, so the button
                // keeps the same callback across recompositions.
                Object rememberedValue1 = composer.rememberedValue();
                if (rememberedValue1 == EmptyMarker.INSTANCE) {
                    rememberedValue1 = new RecoveryAction(this.stateHolder2, 23);
                    composer.updateRememberedValue(rememberedValue1);
                }
                Action onAction = (Action) rememberedValue1;
                ButtonRow.secondaryButton(onAction, null, false, null, null, null, ColorUtils.RECOVERY_BUTTON_CONTENT, composer, 805306368 | 6, 510);
                // This closes the outer row node opened at the start of this case.
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScopeBase scope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The default modifier gets 16 of padding and carries a top-aligned column. The
                // column node is emitted with the same steps as in kind 0.
                Modifier m = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16f);
                ImagePainter p = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                int hash1 = Long.hashCode(composer.compoundKeyHash);
                ComposeContext cm1 = composer.currentCompositionLocalMap();
                Modifier modifier1 = ModifierFactory.materialize(composer, m);
                ComposeAccessors.INSTANCE.getClass();
                NodeFactory constructor1 = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting)
                    composer.createNode(constructor1);
                else
                    composer.useNode();
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, p);
                NodeUpdater.set(NodeSetters.setLocals, composer, cm1);
                Integer keyHash1 = hash1;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash1);
                NodeUpdater.apply(composer, NodeSetters.reconcile);
                NodeUpdater.set(NodeSetters.setModifier, composer, modifier1);
                // typographyKey is read twice: once for the titleLarge heading and once through
                // HexUtils.spaceAndRead for the body style. localKey likewise feeds both the muted
                // text colour and the button colour.
                LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                TextStyle titleStyle = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                TextComposables.Text("Convert to Hot Wallet", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864 | 6, 0, 131006);
                TextStyle g = ((AppTypography) HexUtils.spaceAndRead(ComposeDefaults.INSTANCE, 8f, composer, typographyKey)).body;
                LocalKey localKey = ColorSchemeKt.LocalAppColors;
                TextComposables.Text("Only add a seed phrase if you intentionally want this watch-only wallet to become a hot wallet on this device. Hardware-wallet signing remains the safer default for watch-only wallets.", null, ((AppColors) composer.consume(localKey)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, g, composer, 6, 0, 131066);
                HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12f));
                Object rememberedValue1 = composer.rememberedValue();
                // The PromptAction over stateHolder is created once, on first composition, and
                // reused afterwards.
                if (rememberedValue1 == EmptyMarker.INSTANCE) {
                    rememberedValue1 = new PromptAction(this.stateHolder, 23);
                    composer.updateRememberedValue(rememberedValue1);
                }
                Action onConvert = (Action) rememberedValue1;
                Modifier fill = Modifiers.FILL_MAX_WIDTH;
                // The button is enabled only while recoveryVerificationConfirmed is false in the
                // UiState6 from stateHolder2. Once that flag becomes true, the button is drawn
                // disabled.
                boolean enabled = !((UiState6) this.stateHolder2.getValue()).recoveryVerificationConfirmed;
                PaddingSpec defaults = PaddingDefaults.DEFAULT;
                ButtonRow.button(onConvert, fill, enabled, null, vi2.f(((AppColors) composer.consume(localKey)).primary, composer, 0), null, null, ButtonRow.composableLambda(-413820220, new WalletContentLambda2((MutableState2) this.stateHolder2, 5), composer), composer, 805306422, 488);
                // end(true) closes the column node opened in this case.
                composer.end(true);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScopeBase row = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                row.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // stateHolder holds a Boolean and stateHolder2 holds a UiState. The plain label
                // shows only when the Boolean is false and isSweeping is false. For example, a
                // true Boolean with isSweeping false still shows the spinner.
                if (!((Boolean) this.stateHolder.getValue()).booleanValue() && !((UiState) this.stateHolder2.getValue()).isSweeping) {
                    // Each branch opens its own keyed group and closes it with end(false) before
                    // returning, so the groups stay balanced on both paths.
                    composer.startGroup(308998952);
                    TextComposables.Text("Unseal and Sweep", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.end(false);
                    return Unit.INSTANCE;
                }
                composer.startGroup(308703398);
                // The spinner is sized 16 through Modifiers.size and followed by a spacer 8 wide
                // before the text, all within the scope passed as p1.
                ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16f), 0L, 2f, 0L, 0, 0f, composer, 390, 58);
                HexUtils.spacer(composer, Modifiers.width(ComposeDefaults.INSTANCE, 8f));
                TextComposables.Text("Sweeping...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                composer.end(false);
                return Unit.INSTANCE;
            }
        }
    }
}
