package unnamed;

/**
 * Shows on the main thread that the unsigned PSBT was written to the device's NFC tag (kind 3):
 * the status asks for the device's approval and a second tap, the last result and error clear and
 * the next tap reads the signed PSBT back (NfcMode.ReceiveSigned).
 */
public final class NfcWriteSuccessTask implements Runnable {
    public final MutableState2 statusState;
    public final MutableState2 resultState;
    public final MutableState2 errorState;
    public final MutableState2 modeState;
    public final int kind;

    public NfcWriteSuccessTask(MutableState2 statusState, MutableState2 resultState, MutableState2 errorState,
            MutableState2 modeState, int kind) {
        this.statusState = statusState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public void run() {
        statusState.setValue("PSBT sent. Approve it on the device, then tap again to read the signed PSBT.");
        resultState.setValue(null);
        errorState.setValue(null);
        modeState.setValue(NfcMode.ReceiveSigned);
    }
}
