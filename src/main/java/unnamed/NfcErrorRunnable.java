package unnamed;

/** Shows on the main thread why an NFC exchange with a device failed (kind 0); the status clears. */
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
        errorState.setValue("NFC exchange failed: " + (message != null ? message : error.getClass().getSimpleName()));
        statusState.setValue(null);
    }
}
