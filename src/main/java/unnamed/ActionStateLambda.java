package unnamed;

/** Continue of the signature-collected card (kind 0, the one used): runs onContinue, then closes the card (dialogState false). */
public final class ActionStateLambda implements Action {
    public final int kind;
    public final Action onContinue;
    public final ValueState dialogState;

    public ActionStateLambda(int kind, Action onContinue, ValueState dialogState) {
        this.kind = kind;
        this.onContinue = onContinue;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        onContinue.invoke();
        dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
