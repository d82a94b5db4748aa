package unnamed;

/**
 * The hw_psbt screen's "Continue with signer" choice (a one-argument function of the DeviceInfo
 * picked): the next cosigner's device becomes the screen's device, the prompt closes and what the
 * previous device's exchange left (PIN, NFC state, pending tag and error, status text) is reset.
 */
public final class ContinueSignerAction implements ActionFunction2<Object, Object> {
    public final Action hideKeyboard;
    public final PsbtSigningViewModel model;
    public final Action clearSecret;
    public final Object deviceState;
    public final Object promptVisible;
    public final Object nfcStatus;
    public final Object nfcMessage;
    public final Object nfcResult;
    public final Object pendingTag;
    public final Object pendingError;
    public final Object statusText;
    public final int kind;

    public ContinueSignerAction(Action hideKeyboard, PsbtSigningViewModel model, Action clearSecret, Object deviceState,
            Object promptVisible, Object nfcStatus, Object nfcMessage, Object nfcResult, Object pendingTag,
            Object pendingError, Object statusText, int kind) {
        this.hideKeyboard = hideKeyboard;
        this.model = model;
        this.clearSecret = clearSecret;
        this.deviceState = deviceState;
        this.promptVisible = promptVisible;
        this.nfcStatus = nfcStatus;
        this.nfcMessage = nfcMessage;
        this.nfcResult = nfcResult;
        this.pendingTag = pendingTag;
        this.pendingError = pendingError;
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object device) {
        hideKeyboard.invoke();
        clearSecret.invoke();
        ((ValueState) deviceState).setValue((DeviceInfo) device);
        ((ValueState) promptVisible).setValue(Boolean.FALSE);
        ((ValueState) nfcStatus).setValue(NfcStatus.Idle);
        ((ValueState) nfcMessage).setValue(null);
        ((ValueState) nfcResult).setValue(null);
        ((ValueState) pendingTag).setValue(null);
        ((ValueState) pendingError).setValue(null);
        ((ValueState) statusText).setValue("");
        model.clearResult();
        return Unit.INSTANCE;
    }
}
