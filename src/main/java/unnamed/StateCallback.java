package unnamed;

/**
 * Merged callbacks over a remembered state, chosen by kind. As an Action: 7 and 10 dismiss a
 * dialog (its visible flag becomes false). As a one-argument function: 14 stores what it is
 * given (the layout coordinates of a positioned box) in the state; 12 and 13 are the hw_psbt
 * screen's (see their constructor).
 */
public final class StateCallback implements Action, ActionFunction2<Object, Object> {
    public final int kind;
    public final Object state;

    /** Further captures of the hw_psbt screen's kinds 12 and 13 (null for the others). */
    public final Object second;
    public final Object third;

    public StateCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
        this.second = null;
        this.third = null;
    }

    /**
     * The hw_psbt screen's callbacks: 12 (model, walletId, resultDialogVisible) confirms the
     * signing result dialog; 13 (lifecycle owner, clearSecret, statusText) is a disposable effect
     * that drops the TAPSIGNER PIN and the status text when the screen stops.
     */
    public StateCallback(Object state, Object second, Object third, int kind) {
        this.state = state;
        this.second = second;
        this.third = third;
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
            case 12:
                // The result was seen: hide the dialog and forget it.
                ((ValueState) third).setValue(Boolean.FALSE);
                ((PsbtSigningViewModel) state).clearResult();
                return Unit.INSTANCE;
            case 13: {
                // value is the effect scope (unused). A stopped screen must not keep the PIN.
                LifecycleRegistry lifecycle = ((LifecycleOwner) state).getLifecycleRegistry();
                Action clearSecret = (Action) second;
                ValueState statusText = (ValueState) third;
                StateChangeObserver observer = (source, event) -> {
                    if (event == LifecycleEvent.ON_STOP) {
                        clearSecret.invoke();
                        statusText.setValue("");
                    }
                };
                lifecycle.addObserver(observer);
                return (kotlinx.coroutines.DisposableHandle) () -> lifecycle.removeObserver(observer);
            }
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " takes no argument");
        }
    }
}
