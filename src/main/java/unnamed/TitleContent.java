package unnamed;

/**
 * Title composables over a state, chosen by kind: 14 is the wallet screen's title, the name of
 * the wallet its state (a UiState6) shows.
 */
public final class TitleContent implements Function2 {
    public final LongStateValue state;
    public final int kind;

    public TitleContent(LongStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 14) {
            throw new IllegalArgumentException("TitleContent kind " + kind);
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text(((UiState6) state.getValue()).walletName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    DirectionResolver.typography(composer).titleLarge, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
