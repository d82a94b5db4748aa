package unnamed;

/**
 * A callback over one boolean state, chosen by kind. Kind 2 (an Action): flips the state (the
 * transaction details' replacement sheet shown or hidden). Kind 26 (a function of the new value):
 * sets the state to it (the SATSCARD unseal's confirmation box).
 */
public final class StateToggle implements Action, ActionFunction2<Object, Object> {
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

    @Override
    public final Object invoke(Object value) {
        ((MutableState2) state).setValue(value);
        return Unit.INSTANCE;
    }
}
