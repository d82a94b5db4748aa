package unnamed;

/** Closes what a state shows (kinds 11 and 16, the ones used): sets it to false. */
public final class StateActionLambda implements Action {
    public final ValueState state;
    public final int kind;

    public StateActionLambda(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
