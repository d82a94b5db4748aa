package unnamed;

/**
 * Shows on the main thread why an NFC exchange with a device failed; the status clears. Kind 0
 * (NfcTagReader) hands the status state, then the error state; kind 1 (the import form's card tap,
 * NfcTapsignerHandler) the error state, then its status line.
 */
public final class NfcErrorRunnable implements Runnable {
    public final Exception error;
    public final MutableState2 statusState;
    public final MutableState2 errorState;
    public final int kind;

    public NfcErrorRunnable(Exception error, MutableState2 statusState, MutableState2 errorState, int kind) {
        this.error = error;
        this.statusState = statusState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message = error.getMessage();
        String text = "NFC exchange failed: " + (message != null ? message : error.getClass().getSimpleName());
        (kind == 1 ? statusState : errorState).setValue(text);
        (kind == 1 ? errorState : statusState).setValue(null);
    }
}
