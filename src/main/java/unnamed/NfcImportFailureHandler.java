/*
 * Runnable that records a failed NFC import into shared state holders. It publishes an error
 * message and sets the pending holder to null. It marks setup as needed when the message says so
 * and sets a retry time 15 seconds ahead. Finally it calls Dimension.setReaderMode with false,
 * passing the activity, the adapter and seven more holders. All state arrives through the
 * constructor, and the handler keeps nothing of its own between runs.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

public final class NfcImportFailureHandler implements Runnable {
    public final Exception exception;
    public final DeviceType settings;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder errorPending;
    public final MutableStateHolder needsSetup;
    public final MutableStateHolder setupFlag;
    public final MutableStateHolder retryTime;
    public final Activity hostActivity;
    public final NfcAdapter nfcAdapter;
    public final MutableStateHolder scanState;
    public final MutableStateHolder statusState;
    public final MutableStateHolder dialogState;
    public final MutableStateHolder progressState;
    public final MutableStateHolder resultState;
    public final MutableStateHolder timeoutState;
    public final MutableStateHolder callbackState;

    public NfcImportFailureHandler(Exception exception, DeviceType settings,
                    MutableStateHolder errorMessage, MutableStateHolder errorPending,
                    MutableStateHolder needsSetup, MutableStateHolder setupFlag,
                    MutableStateHolder retryTime, Activity hostActivity,
                    NfcAdapter nfcAdapter, MutableStateHolder scanState,
                    MutableStateHolder statusState,
                    MutableStateHolder dialogState, MutableStateHolder progressState,
                    MutableStateHolder resultState, MutableStateHolder timeoutState,
                    MutableStateHolder callbackState) {
            this.exception = exception;
            this.settings = settings;
            this.errorMessage = errorMessage;
            this.errorPending = errorPending;
            this.needsSetup = needsSetup;
            this.setupFlag = setupFlag;
            this.retryTime = retryTime;
            this.hostActivity = hostActivity;
            this.nfcAdapter = nfcAdapter;
            this.scanState = scanState;
            this.statusState = statusState;
            this.dialogState = dialogState;
            this.progressState = progressState;
            this.resultState = resultState;
            this.timeoutState = timeoutState;
            this.callbackState = callbackState;
        }

        @Override
        public final void run() {
            String messageOrDefault = exception.getMessage();
            if (messageOrDefault == null) {
                // A null message falls back to this text, which does not contain the setup phrase,
                // so in that case needsSetup is left alone.
                messageOrDefault = "NFC import failed";
            }
            errorMessage.setValue(messageOrDefault);
            errorPending.setValue(null);
            // The setup holders are touched only when the settings report setup support and the
            // message contains "not been set up"; otherwise they keep their earlier values.
            if (settings.supportsSetup() && StringUtils2.contains(messageOrDefault, "not been set up", true)) {
                needsSetup.setValue(Boolean.TRUE);
                Dimension.setBoolean(setupFlag, false);
            }
            // This is an absolute wall-clock deadline in milliseconds: a failure at time T stores
            // T + 15000.
            retryTime.setValue(System.currentTimeMillis() + 15000L);
            // This call comes last, after every holder above has been updated.
            Dimension.setReaderMode(hostActivity, nfcAdapter, scanState, statusState, dialogState, progressState, resultState, timeoutState, callbackState, false);
        }
}
