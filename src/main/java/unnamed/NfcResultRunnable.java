package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

/**
 * What a TAPSIGNER tap for a cosigner slot gives, posted to the UI thread by TapsignerNfcCallback:
 * kind 0 the card's status (a CoinkiteTapCardStatus) read, kind 1 the failure of the tap. The
 * value goes into target under the slot's index and the slot's entry in other is removed (the
 * slot's message replaces its error, or the other way round); then the slot's session ends
 * (ButtonRow.setupNfcRow), keeping the PINs typed.
 */
public final class NfcResultRunnable implements Runnable {
    public final AnswerMap target;
    public final int index;
    public final Object value;
    public final AnswerMap other;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final AnswerMap pins;
    public final MutableState2 activeState;
    public final MutableState2 statusState;
    public final MutableState2 secretState;
    public final int kind;

    public NfcResultRunnable(AnswerMap target, int index, Object value, AnswerMap other, Activity activity,
            NfcAdapter nfcAdapter, AnswerMap pins, MutableState2 activeState, MutableState2 statusState,
            MutableState2 secretState, int kind) {
        this.target = target;
        this.index = index;
        this.value = value;
        this.other = other;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.pins = pins;
        this.activeState = activeState;
        this.statusState = statusState;
        this.secretState = secretState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            target.put(Integer.valueOf(index), value);
        } else {
            Throwable error = (Throwable) value;
            target.put(Integer.valueOf(index), error.getMessage() != null ? error.getMessage() : "TAPSIGNER NFC action failed");
        }
        other.remove(Integer.valueOf(index));
        ButtonRow.setupNfcRow(activity, nfcAdapter, pins, activeState, statusState, secretState, false);
    }
}
