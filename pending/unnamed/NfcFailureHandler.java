/*
 * Runnable that reports a failed TAPSIGNER NFC action. It derives a message from the stored
 * exception, writes it to the error-message state, clears the busy state, and then stops the NFC
 * reader. The stop call receives the activity, adapter, re-enable flag and all five callback
 * states the handler was built with.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

public final class NfcFailureHandler implements Runnable {
    public final Exception error;
    public final MutableState2 errorMessage;
    public final MutableState2 busy;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final boolean reenableReader;
    public final MutableState2 onSuccess;
    public final MutableState2 onFailure;
    public final MutableState2 onCancel;
    public final MutableState2 onTimeout;
    public final MutableState2 onFinish;

    public NfcFailureHandler(Exception error, MutableState2 errorMessage, MutableState2 busy, Activity activity, NfcAdapter nfcAdapter, boolean reenableReader, MutableState2 onSuccess, MutableState2 onFailure, MutableState2 onCancel, MutableState2 onTimeout, MutableState2 onFinish) {
        this.error = error;
        this.errorMessage = errorMessage;
        this.busy = busy;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.reenableReader = reenableReader;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onTimeout = onTimeout;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        String message = this.error.getMessage();
        if (message == null) {
            // A null exception message is replaced by a generic text, so the error state never
            // receives null from here.
            message = "TAPSIGNER NFC action failed";
        }
        String msg = message;
        // Any message containing "transceive failed" becomes advice to hold the card still; every
        // other message passes through unchanged.
        String msg2 = StringUtils.contains(msg, "transceive failed", true) ? "TAPSIGNER NFC connection dropped. Hold the card still against the phone until the action finishes." : msg;
        errorMessage.setValue(msg2);
        busy.setValue(null);
        TapsignerHelpers.stopNfcReader(activity, nfcAdapter, reenableReader, onSuccess, onFailure, onCancel, onTimeout, onFinish, false);
    }
}
