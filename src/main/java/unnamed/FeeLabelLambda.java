/*
 * Draws one of six fee-option labels inside a column-layout node, choosing the variant from an
 * index fixed at construction. Cases 0, 1 and 2 show Economy, Standard or Priority in bold, plus a
 * second line joining an approximate wait with the rate in sat/vB. Cases 3, 4 and the default show
 * the same names with the rate alone. Every case follows one order: ask the composer whether to
 * run, open or reuse the node, set its measure policy, locals, key hash and modifier, emit the
 * texts, then close the node. The rate line appears only when the shared FeeEstimates is non-null.
 */
package unnamed;

/**
 * Implements the two-argument Function2 so one class serves as the content callback for all six
 * labels. The composer arrives as the first argument and a packed int of flags as the second.
 */
public final class FeeLabelLambda implements Function2 {
    /**
     * Chooses the variant in invoke: 0 to 4 pick a named case, and every other value, negative
     * ones included, falls through to the default label that shows the Priority rate without a
     * wait.
     */
    public final int index;
    /**
     * Source of the three rates. It may be null, in which case every variant shows only its bold
     * name.
     */
    public final FeeEstimates feeEstimates;

    /**
     * Stores the estimates and the variant index unchanged. Neither is checked, so a null
     * estimates object is accepted and handled later in invoke.
     */
    public FeeLabelLambda(FeeEstimates feeEstimates, int i) {
        this.index = i;
        this.feeEstimates = feeEstimates;
    }

    /**
     * Casts the first argument to Composer and the second to Integer, so arguments of other types
     * fail with ClassCastException. It returns Unit.INSTANCE whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
        FeeEstimates feeEstimates = this.feeEstimates;
        // Each case repeats the same node setup and differs only in the label text, the rate field
        // it reads and the group keys it uses.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether
                // the body runs. For example, flags 2 pass (0, false) and flags 3 pass (1, true).
                // When the composer declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Measure policy for a column arranged from the top with top-biased alignment,
                    // obtained before the node is opened so it is ready to attach.
                    ImagePainter rememberVectorPainter = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    // Folds the 64-bit compound key into an int for the key-hash setter.
                    // Long.hashCode XORs the high and low 32-bit halves.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext context = composer.currentCompositionLocalMap();
                    // Builds the node's modifier from the shared defaults object. It is applied
                    // last, after reconcile.
                    Modifier createModifier = ModifierFactory.materialize(composer, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color2 = NodeSetters.constructor;
                    // The node must be opened before any setter runs, and it is matched by
                    // end(true) once its children are emitted.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from the constructor factory.
                    // Otherwise the node already at this position is reused and only updated by
                    // the setters below.
                    if (composer.inserting) {
                        composer.createNode(color2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rememberVectorPainter);
                    NodeUpdater.set(NodeSetters.setLocals, composer, context);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, valueOf);
                    // Reconcile is applied after the measure policy, locals and key hash are set,
                    // and before the modifier.
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, createModifier);
                    // The bold name is emitted first so it sits above the rate line in the column,
                    // and it is shown even when no estimates exist.
                    TextComposables.Text("Economy", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    // Each branch opens a group under its own key, so the composer sees the
                    // with-rate and without-rate shapes as different groups when estimates appear
                    // or disappear.
                    if (feeEstimates != null) {
                        composer.startGroup(1903394763);
                        // The rate is cast to int before StringUtils.concat joins it with the wait
                        // prefix and the unit suffix. The text uses the bodySmall style from the
                        // typography read out of the theme.
                        TextComposables.Text(StringUtils.concat((int) feeEstimates.economyRate, "~60 min · ", " sat/vB"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
                        composer.end(false);
                    } else {
                        // Empty group: nothing is drawn, but the group is still started and ended
                        // so both branches leave the same nesting depth.
                        composer.startGroup(1903652311);
                        composer.end(false);
                    }
                    // Closes the column node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same as case 0, but with the Standard name, the standard rate and a thirty-minute
            // prefix.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImagePainter rememberVectorPainter2 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeContext context2 = composer2.currentCompositionLocalMap();
                    Modifier createModifier2 = ModifierFactory.materialize(composer2, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color22 = NodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(color22);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, rememberVectorPainter2);
                    NodeUpdater.set(NodeSetters.setLocals, composer2, context2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer2, valueOf2);
                    NodeUpdater.apply(composer2, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer2, createModifier2);
                    TextComposables.Text("Standard", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
                    if (feeEstimates != null) {
                        composer2.startGroup(-574901453);
                        TextComposables.Text(StringUtils.concat((int) feeEstimates.standardRate, "~30 min · ", " sat/vB"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer2, 0, 0, 131070);
                        composer2.end(false);
                    } else {
                        composer2.startGroup(-574642944);
                        composer2.end(false);
                    }
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same layout for Priority, with the priority rate and a ten-minute prefix.
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImagePainter rememberVectorPainter3 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer3, 0);
                    int hashCode3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeContext context3 = composer3.currentCompositionLocalMap();
                    Modifier createModifier3 = ModifierFactory.materialize(composer3, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color23 = NodeSetters.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(color23);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer3, rememberVectorPainter3);
                    NodeUpdater.set(NodeSetters.setLocals, composer3, context3);
                    Integer valueOf3 = Integer.valueOf(hashCode3);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer3, valueOf3);
                    NodeUpdater.apply(composer3, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer3, createModifier3);
                    TextComposables.Text("Priority", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                    if (feeEstimates != null) {
                        composer3.startGroup(157274002);
                        TextComposables.Text(StringUtils.concat((int) feeEstimates.priorityRate, "~10 min · ", " sat/vB"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer3.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer3, 0, 0, 131070);
                        composer3.end(false);
                    } else {
                        composer3.startGroup(157532511);
                        composer3.end(false);
                    }
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Cases 3, 4 and the default drop the wait prefix and show only the int-cast rate. For
            // example, a rate of 12.7 would print as "12 sat/vB".
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImagePainter rememberVectorPainter4 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer4, 0);
                    int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    ComposeContext context4 = composer4.currentCompositionLocalMap();
                    Modifier createModifier4 = ModifierFactory.materialize(composer4, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color24 = NodeSetters.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(color24);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer4, rememberVectorPainter4);
                    NodeUpdater.set(NodeSetters.setLocals, composer4, context4);
                    Integer valueOf4 = Integer.valueOf(hashCode4);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer4, valueOf4);
                    NodeUpdater.apply(composer4, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer4, createModifier4);
                    TextComposables.Text("Economy", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572870, 0, 262078);
                    if (feeEstimates != null) {
                        composer4.startGroup(1400021079);
                        TextComposables.Text((int) feeEstimates.economyRate + " sat/vB", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer4.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer4, 0, 0, 131070);
                    } else {
                        composer4.startGroup(451065059);
                    }
                    // A single end(false) after the if/else closes whichever group was started,
                    // instead of the per-branch ends used in cases 0 to 2. Moving it into only one
                    // branch would leave the other branch's group open.
                    composer4.end(false);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Standard name with the standard rate only.
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImagePainter rememberVectorPainter5 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer5, 0);
                    int hashCode5 = Long.hashCode(composer5.compoundKeyHash);
                    ComposeContext context5 = composer5.currentCompositionLocalMap();
                    Modifier createModifier5 = ModifierFactory.materialize(composer5, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color25 = NodeSetters.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(color25);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, rememberVectorPainter5);
                    NodeUpdater.set(NodeSetters.setLocals, composer5, context5);
                    Integer valueOf5 = Integer.valueOf(hashCode5);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer5, valueOf5);
                    NodeUpdater.apply(composer5, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer5, createModifier5);
                    TextComposables.Text("Standard", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262078);
                    if (feeEstimates != null) {
                        composer5.startGroup(1029649185);
                        TextComposables.Text((int) feeEstimates.standardRate + " sat/vB", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer5.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer5, 0, 0, 131070);
                    } else {
                        composer5.startGroup(1854439194);
                    }
                    composer5.end(false);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Reached for index 5 and for any value outside 0 to 4. It shows Priority with the
            // priority rate only.
            default:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImagePainter rememberVectorPainter6 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer6, 0);
                    int hashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    ComposeContext context6 = composer6.currentCompositionLocalMap();
                    Modifier createModifier6 = ModifierFactory.materialize(composer6, composeDefaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color26 = NodeSetters.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(color26);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer6, rememberVectorPainter6);
                    NodeUpdater.set(NodeSetters.setLocals, composer6, context6);
                    Integer valueOf6 = Integer.valueOf(hashCode6);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer6, valueOf6);
                    NodeUpdater.apply(composer6, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer6, createModifier6);
                    TextComposables.Text("Priority", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 1572870, 0, 262078);
                    if (feeEstimates != null) {
                        composer6.startGroup(370583104);
                        TextComposables.Text((int) feeEstimates.priorityRate + " sat/vB", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer6, 0, 0, 131070);
                    } else {
                        composer6.startGroup(-1396740133);
                    }
                    composer6.end(false);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
