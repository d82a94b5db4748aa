package unnamed;

import java.util.List;

/**
 * The row of one UTXO in the UTXO list (a composable of the item scope, the index, the composer
 * and the changed flags): its outpoint (marked when frozen or spent), its address and its label;
 * clicking an unspent one opens its label editor. kind tells the users apart.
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
        // Spent outputs are shown but open nothing.
        Action openLabel = () -> {
            if (!utxo.spent) {
                request.request(utxo.getAddress());
            }
            return Unit.INSTANCE;
        };
        Modifier row = Modifiers.clickable(ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f, 8.0f), !utxo.spent, null,
                openLabel, 0);
        String title = utxo.outpoint() + (utxo.frozen ? " (frozen)" : "") + (utxo.spent ? " (spent)" : "");
        TextComposables.Text(title, row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
        TextComposables.Text(utxo.address, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131070);
        if (utxo.label != null && !utxo.label.isEmpty()) {
            TextComposables.Text(utxo.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
