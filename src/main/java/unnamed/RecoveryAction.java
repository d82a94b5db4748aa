package unnamed;

/**
 * Actions of the wallet screen's recovery, chosen by kind: 23 opens the recovery scan's dialog
 * (its Boolean state turns true).
 */
public final class RecoveryAction implements Action {
    public final ValueState state;
    public final int kind;

    public RecoveryAction(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 23) {
            throw new IllegalArgumentException("RecoveryAction kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
