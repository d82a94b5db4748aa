package unnamed;

/**
 * Merged callbacks over a remembered state, chosen by kind. As an Action: 7 and 10 dismiss a
 * dialog (its visible flag becomes false). As a one-argument function: 14 stores what it is
 * given (the layout coordinates of a positioned box) in the state.
 */
public final class StateCallback implements Action, ActionFunction2<Object, Object> {
    public final int kind;
    public final Object state;

    public StateCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
            case 10:
                ((ValueState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " takes an argument");
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14:
                ((ValueState) state).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " takes no argument");
        }
    }
}
