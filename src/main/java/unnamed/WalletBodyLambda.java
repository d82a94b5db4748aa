/*
 * Composes a card body as a column layout node with 16 dp of padding. invoke first rejects every
 * variant but 5. It then skips the whole body when the composer reports nothing changed. Otherwise
 * it creates or reuses the node and sets its measure policy, locals, key hash and modifier. The
 * texts that follow become the node's children, and end(true) closes the node.
 */
package unnamed;

import java.util.List;

/**
 * Merged card bodies taking a title, a subtitle, details and a list, chosen by variant. Variant 5
 * is PinField.walletContent's card: the title, the subtitle, the details when there are any, then
 * each list entry on its own line, inside 16 dp of padding.
 */
public final class WalletBodyLambda implements TriFunction {
    public final String title;
    public final String subtitle;
    public final String details;
    public final List list;
    public final int variant;

    public WalletBodyLambda(String title, String subtitle, String details, List list, int variant) {
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.list = list;
        this.variant = variant;
    }

    /** Takes the card's column scope, the composer and the changed flags; gives Unit. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any variant other than 5 throws IllegalStateException instead of drawing nothing.
        if (variant != 5) {
            throw new IllegalStateException("WalletBodyLambda variant " + variant);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // With changed = 16 (bit 4 set, bit 0 clear) the second argument is false. When
        // shouldExecute then returns false, the body is skipped and Unit is returned.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        long muted = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).onSurfaceVariant;
        Modifier padded = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
        ImagePainter policy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        ComposeContext locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierFactory.materialize(composer, padded);
        // On the first composition a node is created, on later ones the existing node is reused.
        // The setters below must run after this step so they apply to that node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
        NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
        NodeUpdater.apply(composer, NodeSetters.reconcile);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
        TextComposables.Text(title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                typography.titleMedium, composer, 0, 0, 131070);
        TextComposables.Text(subtitle, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                typography.bodyMedium, composer, 0, 0, 131066);
        // Each branch opens a replace group under its own key, so showing or hiding the details
        // swaps one group for the other. An empty details string counts as no details.
        if (details != null && !details.isEmpty()) {
            composer.startReplaceGroup(1243180601);
            TextComposables.Text(details, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    typography.bodySmall, composer, 0, 0, 131070);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1243365012);
            composer.end(false);
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Each entry's group is keyed by its index. Entries go through String.valueOf, so
                // a null entry shows as "null".
                composer.startMovableGroup(-1052416402, Integer.valueOf(i));
                TextComposables.Text(String.valueOf(list.get(i)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, typography.bodySmall, composer, 0, 0, 131070);
                composer.endMovableGroup();
            }
        }
        // end(true) closes the node opened by startReusableNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
