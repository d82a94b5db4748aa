package unnamed;

/**
 * The close action of the hardware import's device card (kind 8): runs the form's submit action
 * (which ends the typing), then shows or hides the PIN prompt (pinState).
 */
public final class PinCallback implements Action {
    public final int kind;
    public final Action onSubmit;
    public final MutableState2 pinState;

    public PinCallback(int kind, Action onSubmit, MutableState2 pinState) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.pinState = pinState;
    }

    @Override
    public Object invoke() {
        onSubmit.invoke();
        pinState.setValue(!Boolean.TRUE.equals(pinState.getValue()));
        return Unit.INSTANCE;
    }
}
