package unnamed;

/**
 * Sets a screen state, chosen by kind: run as an action, 5 and 9 show (TRUE: the QR scanner of
 * the import form) and 7 and 8 hide (FALSE: the import form's name and passphrase dialogs); given
 * a value, it sets the state to that value.
 */
public final class StateSetter implements Action, ValueCallback {
    public final MutableState2 state;
    public final int kind;

    public StateSetter(MutableState2 state, int kind) {
        this.state = state;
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
        return Unit.INSTANCE;
    }
}
