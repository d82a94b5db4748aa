package unnamed;

/**
 * A SATSCARD unseal ready to go once the spend code is checked (and, when the settings ask for
 * it, the user authenticated), chosen by kind. Kind 1 hands the typed spend code to the card
 * exchange: the code leaves the text field as a char array in the result state, the message
 * clears, the hint asks for the card and the pending flag turns on, so the sweep screen reads the
 * next SATSCARD tapped. Kind 0 (the sweep screen's Cancel) stops waiting for a card: given the
 * read and sweep flags, the error, the status and the spend code, both flags turn off, the texts
 * clear and the spend code is wiped. Runs as an action too.
 */
public final class SpendPinFlow implements Runnable, Action {
    public final MutableState2 hintState;
    public final MutableState2 codeState;
    public final MutableState2 resultState;
    public final MutableState2 messageState;
    public final MutableState2 pendingState;
    public final int kind;

    public SpendPinFlow(MutableState2 hintState, MutableState2 codeState, MutableState2 resultState,
            MutableState2 messageState, MutableState2 pendingState, int kind) {
        this.hintState = hintState;
        this.codeState = codeState;
        this.resultState = resultState;
        this.messageState = messageState;
        this.pendingState = pendingState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Here: hintState the read flag, codeState the sweep flag, resultState the error,
            // messageState the status, pendingState the spend code.
            hintState.setValue(Boolean.FALSE);
            codeState.setValue(Boolean.FALSE);
            resultState.setValue(null);
            messageState.setValue(null);
            char[] spendCode = (char[]) pendingState.getValue();
            if (spendCode != null) {
                java.util.Arrays.fill(spendCode, '0');
            }
            pendingState.setValue(null);
            return;
        }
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
