/*
 * A composable lambda that shows a small padded label reading Testnet or Mainnet, depending on the
 * flag fixed at construction. The label uses the theme's labelMedium style.
 */
package unnamed;

public final class NetworkLabelContent implements Function2 {
    public final boolean testnet;

    public NetworkLabelContent(boolean testnet) {
        this.testnet = testnet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body runs only when shouldExecute agrees, given bit 0 of changed and whether its low
        // two bits differ from 2. Otherwise the group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean testnet = this.testnet;
            String label = testnet ? "Testnet" : "Mainnet";
            Modifier mod = ModifierFactory.padding(ComposeDefaults.INSTANCE, 8f, 2f);
            TextStyle labelSmall = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
            long textColor;
            // Each branch opens its own group. Testnet takes the fixed ColorConstants.HIGHLIGHT
            // colour, and Mainnet reads primary from LocalAppColors inside its group.
            if (testnet) {
                composer.startGroup(112732728);
                composer.end(false);
                textColor = ColorConstants.HIGHLIGHT;
            } else {
                composer.startGroup(112733925);
                textColor = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).primary;
                composer.end(false);
            }
            TextComposables.Text(label, mod, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
