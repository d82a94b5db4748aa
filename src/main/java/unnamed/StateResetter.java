package unnamed;

/**
 * Puts a remembered state of the hw_psbt screen back to its resting value, chosen by kind: 16 and
 * 18 hide a dialog or prompt (false), 17 drops the dialog shown (null).
 */
public final class StateResetter implements Action {
    public final Object state;
    public final int kind;

    public StateResetter(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
            case 18:
                ((ValueState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                ((ValueState) state).setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateResetter kind " + kind);
        }
    }
}
