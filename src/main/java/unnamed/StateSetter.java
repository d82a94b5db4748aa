package unnamed;

/**
 * Sets a screen state, chosen by kind: run as an action, 5 and 9 show (TRUE: the QR scanner of
 * the import form) and 7 and 8 hide (FALSE: the import form's name and passphrase dialogs); given
 * a value, it sets the state to that value; kind 4 (given two states: the SATSCARD spend code and
 * the card's status line) sets the code and clears the status.
 */
public final class StateSetter implements Action, ValueCallback {
    public final MutableState2 state;
    public final MutableState2 second;
    public final int kind;

    public StateSetter(MutableState2 state, int kind) {
        this(state, null, kind);
    }

    public StateSetter(MutableState2 state, MutableState2 second, int kind) {
        this.state = state;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 7 || kind == 8 ? Boolean.FALSE : Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        if (kind == 4) {
            second.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
