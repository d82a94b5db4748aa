package unnamed;

/**
 * A callback over one boolean state, chosen by kind. Kind 2 (an Action): flips the state (the
 * transaction details' replacement sheet shown or hidden).
 */
public final class StateToggle implements Action {
    public final Object state;
    public final int kind;

    public StateToggle(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("StateToggle kind " + kind);
        }
        MutableState target = (MutableState) state;
        target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
