/*
 * Handles an NFC tag passed to onTagDiscovered and picks one of two paths from the tapsignerMode
 * state. When that state is true, the tag, the PIN and the setup and new-PIN flags go, with all
 * shared state, to AppLogger.processTapsignerTag. Otherwise, if the device reports isSigner, the
 * handler reads the card status itself and posts the result or error to the activity's UI thread
 * as a runnable. The busy AtomicBoolean is handed to the full flow and also guards the direct
 * read, so a tag arriving during a read is dropped, not queued.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives discovered NFC tags and runs the TAPSIGNER card flow on them.
 */

public final class NfcTapsignerHandler implements LifecycleController {

    public final Activity activity;
    public final DeviceInfo tapsignerState;
    public final MutableState2 tapsignerMode;
    public final MutableState2 pin;
    public final MutableState2 isSetup;
    public final MutableState2 isNewPin;
    /**
     * Claimed by the direct read and passed to processTapsignerTag, so both paths share one flag.
     */
    public final AtomicBoolean busy;
    public final Context context;
    public final NfcSessionController controller;
    public final MutableState2 onSuccess;
    public final MutableState2 onError;
    public final MutableState2 onCancel;
    public final MutableState2 onProgress;
    public final MutableState2 deferredResult;
    public final Activity hostActivity;
    public final NfcAdapter nfcAdapter;
    public final MutableState2 tapCount;
    public final MutableState2 retryCount;
    public final MutableState2 cvcValue;
    public final MutableState2 deadline;
    /**
     * Read as a Number of epoch milliseconds; the direct read waits until System.currentTimeMillis
     * reaches it.
     */
    public final MutableState2 lockTime;

    public NfcTapsignerHandler(
            Activity activity,
            DeviceInfo tapsignerState,
            MutableState2 tapsignerMode,
            MutableState2 pin,
            MutableState2 isSetup,
            MutableState2 isNewPin,
            AtomicBoolean busy,
            Context context,
            NfcSessionController controller,
            MutableState2 onSuccess,
            MutableState2 onError,
            MutableState2 onCancel,
            MutableState2 onProgress,
            MutableState2 deferredResult,
            Activity hostActivity,
            NfcAdapter nfcAdapter,
            MutableState2 tapCount,
            MutableState2 retryCount,
            MutableState2 cvcValue,
            MutableState2 deadline,
            MutableState2 lockTime) {
        this.activity = activity;
        this.tapsignerState = tapsignerState;
        this.tapsignerMode = tapsignerMode;
        this.pin = pin;
        this.isSetup = isSetup;
        this.isNewPin = isNewPin;
        this.busy = busy;
        this.context = context;
        this.controller = controller;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onProgress = onProgress;
        this.deferredResult = deferredResult;
        this.hostActivity = hostActivity;
        this.nfcAdapter = nfcAdapter;
        this.tapCount = tapCount;
        this.retryCount = retryCount;
        this.cvcValue = cvcValue;
        this.deadline = deadline;
        this.lockTime = lockTime;
    }

    /**
     * The continuation is not used; the direct path finishes its card read on the calling thread
     * before returning Unit.
     */
    @Override
    public final Object onTagDiscovered(Object x, Continuation y) {
        Tag tag = (Tag) x;
        var state = tapsignerMode;
        // The state must hold a Boolean, and its value alone picks the path.
        boolean modeActive = (Boolean) state.getValue();
        var device = tapsignerState;

        if (modeActive) {
            // Hand the tag and the current PIN to the card operation
            var pinState = this.pin;
            // The PIN is taken as a char array, not a String.
            char[] pinValue = (char[]) pinState.getValue();
            boolean setup = (Boolean) this.isSetup.getValue();
            boolean newPin = (Boolean) this.isNewPin.getValue();
            AppLogger.processTapsignerTag(this.busy, this.context, this.controller, this.onSuccess, this.onError, this.onCancel, this.onProgress, this.deferredResult, this.hostActivity, this.nfcAdapter, this.tapCount, state, pinState, this.isSetup, this.isNewPin, this.retryCount, this.cvcValue, this.deadline, this.lockTime, tag, this.activity, device, pinValue, setup, newPin);
        } else if (device.isSigner()) {
            // Only one tag is handled at a time; the card is read once the lock time has passed
            var lock = this.lockTime;
            AtomicBoolean running = this.busy;
            // Claims the flag atomically; if another read holds it, this tag is ignored and
            // nothing is posted.
            if (running.compareAndSet(false, true)) {
                try {
                    // With lockTime 5000 and current time 4000, the tag is skipped with nothing
                    // posted, yet finally still clears the flag.
                    if (System.currentTimeMillis() >= ((Number) lock.getValue()).longValue()) {
                        CoinkiteTapCardStatus error = CardReader.readStatus(tag);
                        // A card that reads but is not in TAPSIGNER mode is turned into an
                        // exception, so it takes the same error path as a failed read.
                        if (!error.isTapsigner) {
                            throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
                        }
                        // Result handling runs on the activity's UI thread, not on the thread
                        // running this method.
                        this.activity.runOnUiThread(new DispatchTask2(error, this.deferredResult, this.onProgress, this.cvcValue, this.onError, this.onCancel, 2));
                    }
                } catch (Exception e) {
                    // Any Exception from the read or the mode check is handed to the UI thread
                    // with deferredResult and onProgress.
                    this.activity.runOnUiThread(new NfcErrorRunnable(e, this.deferredResult, this.onProgress, 1));
                } finally {
                    // Released in finally so that a failed or skipped read never leaves later tags
                    // locked out.
                    running.set(false);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
