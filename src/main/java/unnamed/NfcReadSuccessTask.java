package unnamed;

/**
 * Takes on the main thread the signed PSBT (or transaction) read from the device's NFC tag (kind
 * 0): it becomes the result and is combined into the signing session of the wallet; the status
 * says so, the error clears and NFC goes back to idle.
 */
public final class NfcReadSuccessTask implements Runnable {
    public final PsbtSigningViewModel viewModel;
    public final String walletId;
    public final String signed;
    public final MutableState2 statusState;
    public final MutableState2 resultState;
    public final MutableState2 errorState;
    public final MutableState2 modeState;
    public final int kind;

    public NfcReadSuccessTask(PsbtSigningViewModel viewModel, String walletId, String signed, MutableState2 statusState,
            MutableState2 resultState, MutableState2 errorState, MutableState2 modeState, int kind) {
        this.viewModel = viewModel;
        this.walletId = walletId;
        this.signed = signed;
        this.statusState = statusState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.modeState = modeState;
        this.kind = kind;
    }

    @Override
    public void run() {
        resultState.setValue(signed);
        statusState.setValue("Read the signed PSBT from the device.");
        errorState.setValue(null);
        modeState.setValue(NfcMode.Idle);
        viewModel.importSigned(walletId, signed);
    }
}
