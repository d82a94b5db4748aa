package unnamed;

/** Keeps what it is given in state (kind 14, the one used: the dropdown anchor's position). */
public final class ValueStateSetter implements ActionFunction2 {
    public final ValueState state;
    public final int kind;

    public ValueStateSetter(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
