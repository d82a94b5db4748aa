package unnamed;

/**
 * Composable bodies over the wallet screen's state (a UiState6 held by state), chosen by kind: 12
 * is the frozen-coins line of the balance card (their count and value, in the balance's unit).
 */
public final class BalanceLambda implements TriFunction {
    public final LongStateValue state;
    public final int kind;

    public BalanceLambda(LongStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 12) {
            throw new IllegalArgumentException("BalanceLambda kind " + kind);
        }
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            UiState6 wallet = (UiState6) state.getValue();
            String value = BalanceFormatter.formatBalance(wallet.frozenSat, wallet.balanceUnit, wallet.btcPriceUsd, wallet.priceStale);
            TextComposables.Text(wallet.frozenUtxoCount + " frozen UTXO(s): " + value, ModifierFactory.padding(ComposeDefaults.INSTANCE, 8.0F),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer).bodySmall, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
