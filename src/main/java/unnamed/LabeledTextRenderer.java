/*
 * Emits a labelled text block into the composition from one LabelData, using one of two layouts
 * chosen by the variant. Each call first checks the changed-flags argument. It then opens a
 * reusable layout node, creating it while inserting and reusing it otherwise. It applies the
 * measure policy, composition locals, key hash and modifier, emits three Text children and closes
 * the node. Variant 0 stacks a bold label, the text and a faded prefix:index line. Any other
 * variant shows the label, then prefix:index, then the text in smaller styles. The return value is
 * always Unit.
 */
package unnamed;

public final class LabeledTextRenderer implements TriFunction {
    /**
     * Value 0 selects the full-width layout with 16-unit padding; any other value selects the
     * compact layout with 12-unit padding.
     */
    public final int variant;
    public final LabelData info;

    public LabeledTextRenderer(LabelData label, int i) {
        this.variant = i;
        this.info = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        LabelData label = this.info;
        switch (i) {
            case 0: {
                ComposeScopeBase composeScopeBase = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Fails with NullPointerException when the scope argument is null.
                composeScopeBase.getClass();
                // The second argument is false only when, of bits 0 and 4, just bit 4 is set:
                // flags 16 or 18 give false, while 0 or 17 give true. When shouldExecute returns
                // false, the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    Modifier paddedModifier = ModifierFactory.padding(FillModifiers.MAX_WIDTH, 16.0f);
                    // Built from a 4-unit spaced arrangement and start bias, this value becomes
                    // the node's measure policy in the updates below.
                    ImagePainter rememberPlaceholderIconPainter = MonochromeIconKt.rememberPlaceholderIconPainter(Arrangements.spacedBy(4.0f), WindowBoundsMode.START_BIAS, composer, 6);
                    // The long compound key hash is folded to an int so it can be stored through
                    // setKeyHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext currentCompositionLocalScope = composer.currentCompositionLocalMap();
                    Modifier materialize = ModifierFactory.materialize(composer, paddedModifier);
                    AppTextComposables.defaults.getClass();
                    NodeFactory value = NodeSetters.constructor;
                    // Starting the node must be paired with the endNode call below. Otherwise the
                    // composer's group structure is left unbalanced.
                    composer.startReusableNode();
                    // A new node is built with the constructor only while inserting; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(value);
                    } else {
                        composer.useNode();
                    }
                    // All node properties are applied before any child is emitted, so the three
                    // Text calls below become children of this node.
                    ChainConfigEntity.update(NodeSetters.setMeasurePolicy, composer, rememberPlaceholderIconPainter);
                    ChainConfigEntity.update(NodeSetters.setLocals, composer, currentCompositionLocalScope);
                    Integer hashKey = hashCode;
                    ChainConfigEntity.update(NodeSetters.setKeyHash, composer, hashKey);
                    ChainConfigEntity.updateKey(composer, NodeSetters.reconcile);
                    ChainConfigEntity.update(NodeSetters.setModifier, composer, materialize);
                    String str = label.label;
                    CompositionKey typography = ThemeKt.typography;
                    TextStyle body = ((AppTypography) composer.consume(typography)).bodyMedium;
                    // The label uses the bodyMedium style in bold with the default color.
                    TextComposables.Text(str, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 1572864, 0, 131006);
                    String text = label.text;
                    TextStyle caption = ((AppTypography) composer.consume(typography)).bodySmall;
                    CompositionKey colorSchemeSaver = ColorSchemeKt.LocalAppColors;
                    // The text line is drawn in the theme's primary color with bodySmall.
                    TextComposables.Text(text, null, ((AppColors) composer.consume(colorSchemeSaver)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                    // Joins prefix and index with a colon; for example, prefix "m" and index 3
                    // give "m:3".
                    String str2 = label.prefix + ":" + label.index;
                    TextStyle labelStyle = ((AppTypography) composer.consume(typography)).labelMedium;
                    // The same primary color is reduced to alpha 0.7, so this line is fainter than
                    // the text above.
                    TextComposables.Text(str2, null, ColorConstants.withAlpha(((AppColors) composer.consume(colorSchemeSaver)).primary, 0.7f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                } else {
                    // Nothing changed, so the previously emitted node is kept as is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScopeBase composeScopeBase2 = (ComposeScopeBase) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                composeScopeBase2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The compact layout pads the default modifier by 12 units and arranges
                    // children from the top.
                    Modifier paddedModifier2 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0f);
                    ImagePainter rememberPlaceholderIconPainter2 = MonochromeIconKt.rememberPlaceholderIconPainter(AnimationDefaults.topArrangement, WindowBoundsMode.START_BIAS, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeContext currentCompositionLocalScope2 = composer2.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierFactory.materialize(composer2, paddedModifier2);
                    AppTextComposables.defaults.getClass();
                    NodeFactory value2 = NodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(value2);
                    } else {
                        composer2.useNode();
                    }
                    ChainConfigEntity.update(NodeSetters.setMeasurePolicy, composer2, rememberPlaceholderIconPainter2);
                    ChainConfigEntity.update(NodeSetters.setLocals, composer2, currentCompositionLocalScope2);
                    Integer hashKey2 = hashCode2;
                    ChainConfigEntity.update(NodeSetters.setKeyHash, composer2, hashKey2);
                    ChainConfigEntity.updateKey(composer2, NodeSetters.reconcile);
                    ChainConfigEntity.update(NodeSetters.setModifier, composer2, materialize2);
                    String str3 = label.label;
                    CompositionKey typography2 = ThemeKt.typography;
                    // In this layout the label is not bold and uses the smaller bodySmall style.
                    TextComposables.Text(str3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(typography2)).bodySmall, composer2, 0, 0, 131070);
                    // Here the prefix:index line comes before the text and is drawn at full
                    // primary color.
                    String str4 = label.prefix + ":" + label.index;
                    TextStyle labelStyle2 = ((AppTypography) composer2.consume(typography2)).labelMedium;
                    CompositionKey colorSchemeSaver2 = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text(str4, null, ((AppColors) composer2.consume(colorSchemeSaver2)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer2, 0, 0, 131066);
                    String text2 = label.text;
                    TextStyle overline = ((AppTypography) composer2.consume(typography2)).labelSmall;
                    // The text comes last in the smallest labelSmall style.
                    TextComposables.Text(text2, null, ((AppColors) composer2.consume(colorSchemeSaver2)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overline, composer2, 0, 0, 131066);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
