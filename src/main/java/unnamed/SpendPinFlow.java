package unnamed;

/**
 * A SATSCARD unseal ready to go once the spend code is checked (and, when the settings ask for
 * it, the user authenticated), chosen by kind. Kind 1 hands the typed spend code to the card
 * exchange: the code leaves the text field as a char array in the result state, the message
 * clears, the hint asks for the card and the pending flag turns on, so the sweep screen reads the
 * next SATSCARD tapped. Runs as an action too.
 */
public final class SpendPinFlow implements Runnable, Action {
    public final MutableStateHolder hintState;
    public final MutableStateHolder codeState;
    public final MutableStateHolder resultState;
    public final MutableStateHolder messageState;
    public final MutableStateHolder pendingState;
    public final int kind;

    public SpendPinFlow(MutableStateHolder hintState, MutableStateHolder codeState, MutableStateHolder resultState,
            MutableStateHolder messageState, MutableStateHolder pendingState, int kind) {
        this.hintState = hintState;
        this.codeState = codeState;
        this.resultState = resultState;
        this.messageState = messageState;
        this.pendingState = pendingState;
        this.kind = kind;
    }

    @Override
    public void run() {
        char[] code = ((String) codeState.getValue()).toCharArray();
        codeState.setValue("");
        messageState.setValue(null);
        hintState.setValue("Hold the SATSCARD against the phone to unseal the slot and sweep it.");
        resultState.setValue(code);
        pendingState.setValue(Boolean.TRUE);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
