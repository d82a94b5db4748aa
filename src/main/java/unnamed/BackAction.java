package unnamed;

/**
 * Back from the hw_psbt screen: hides the keyboard, drops the TAPSIGNER PIN and the status text,
 * then leaves through onBack. The session (and its state) is kept as captured.
 */
public final class BackAction implements Action {
    public final Action hideKeyboard;
    public final Action clearSecret;
    public final Action onBack;
    public final Object statusText;
    public final Object sessionState;
    public final PsbtSigningViewModel model;
    public final Object session;

    public BackAction(Action hideKeyboard, Action clearSecret, Action onBack, Object statusText, Object sessionState,
            PsbtSigningViewModel model, Object session) {
        this.hideKeyboard = hideKeyboard;
        this.clearSecret = clearSecret;
        this.onBack = onBack;
        this.statusText = statusText;
        this.sessionState = sessionState;
        this.model = model;
        this.session = session;
    }

    @Override
    public Object invoke() {
        hideKeyboard.invoke();
        clearSecret.invoke();
        ((ValueState) statusText).setValue("");
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
