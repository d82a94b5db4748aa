/*
 * Runs one of two state updates, chosen by variant, and always returns Unit. Variant 0 clears the
 * source flag through AppLogger.setFlag and then sets target to true. Any other variant sets
 * target to false only when the UiState6 in source is not recovering a wallet; otherwise target is
 * left alone.
 */
package unnamed;

public final class StateResetAction implements Action {
    public final int variant;
    public final MutableState source;
    public final MutableState target;

    public StateResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.source = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                AppLogger.setFlag(this.source, false);
                this.target.setValue(Boolean.TRUE);
                break;
            default:
                if (!((UiState6) this.source.getValue()).isRecoveringWalletState) {
                    this.target.setValue(Boolean.FALSE);
                    break;
                }
                break;
        }
        return value;
    }
}
