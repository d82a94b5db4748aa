package unnamed;

/**
 * The confirm button of the hw_psbt screen's message dialog (a composable of composer and
 * flags): a text button "OK" that closes the dialog. When the NFC exchange had finished or
 * failed, it is also reset to idle (its message, result, tag and error dropped, the pending
 * TAPSIGNER request with its PIN cleared), so a new exchange can start.
 */
public final class SignDialogConfirm implements Function2 {
    public final PsbtSigningViewModel model;
    public final SignDialog dialog;
    public final Action clearSecret;
    public final ValueState resultDialogVisible;
    public final ValueState nfcStatus;
    public final ValueState nfcMessage;
    public final ValueState nfcResult;
    public final ValueState pendingTag;
    public final ValueState pendingError;
    public final ValueState dialogState;

    public SignDialogConfirm(PsbtSigningViewModel model, SignDialog dialog, Action clearSecret, ValueState resultDialogVisible,
            ValueState nfcStatus, ValueState nfcMessage, ValueState nfcResult, ValueState pendingTag,
            ValueState pendingError, ValueState dialogState) {
        this.model = model;
        this.dialog = dialog;
        this.clearSecret = clearSecret;
        this.resultDialogVisible = resultDialogVisible;
        this.nfcStatus = nfcStatus;
        this.nfcMessage = nfcMessage;
        this.nfcResult = nfcResult;
        this.pendingTag = pendingTag;
        this.pendingError = pendingError;
        this.dialogState = dialogState;
    }

    /** Closes the dialog; resets a finished or failed NFC exchange. */
    public void confirm() {
        dialogState.setValue(null);
        Object status = nfcStatus.getValue();
        if (status == NfcStatus.Done || status == NfcStatus.Failed) {
            nfcStatus.setValue(NfcStatus.Idle);
            nfcMessage.setValue(null);
            nfcResult.setValue(null);
            pendingTag.setValue(null);
            pendingError.setValue(null);
            clearSecret.invoke();
        }
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ComposableUtils.textButton(() -> {
            confirm();
            return Unit.INSTANCE;
        }, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
                    TextComposables.Text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (Composer) c, 0, 0, 131070);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
