package unnamed;

import java.util.List;

/**
 * The row of one UTXO in the UTXO list (a composable of the item scope, the index, the composer
 * and the changed flags): its outpoint (marked when spent) with the Frozen chip (ScreenLabelRenderer
 * 8) when frozen, its value and confirmations, its address and its label; clicking an unspent one
 * opens its label editor (ItemUpdateAction 1). kind tells the users apart.
 */
public final class UtxoRowContent implements Lambda4 {
    public final List items;
    public final UtxoRequest request;
    public final int kind;

    public UtxoRowContent(List items, UtxoRequest request, int kind) {
        this.items = items;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Utxo utxo = (Utxo) items.get(((Number) index).intValue());
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        Modifier row = Modifiers.clickable(ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f, 8.0f), !utxo.spent, null,
                new ItemUpdateAction(utxo, request), 0);
        TextComposables.Text(utxo.outpoint() + (utxo.spent ? " (spent)" : ""), row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                typography.bodyMedium, composer, 0, 0, 131070);
        if (utxo.frozen) {
            composer.startReplaceGroup(1434418177);
            new ScreenLabelRenderer(8).invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1434418178);
            composer.end(false);
        }
        String value = java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(utxo.amountSat) + " sats, "
                + (utxo.confirmations > 0 ? utxo.confirmations + " confirmations" : "unconfirmed");
        TextComposables.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
        TextComposables.Text(utxo.address != null ? utxo.address : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                typography.bodySmall, composer, 0, 0, 131070);
        if (utxo.label != null && !utxo.label.isEmpty()) {
            composer.startReplaceGroup(1434418179);
            TextComposables.Text(utxo.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131070);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1434418180);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
