/*
 * Cancels a multisig slot's TAPSIGNER NFC session as a click action: invoke passes the stored
 * activity, adapter, PIN map and slot states unchanged to ButtonRow.setupNfcRow with false, then
 * returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

/**
 * Kind 0: Cancel NFC of a multisig slot's TAPSIGNER: the slot's card session ends
 * (ButtonRow.setupNfcRow), keeping the PINs typed.
 */
public final class NfcAction implements Action {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final AnswerMap pins;
    public final MutableState2 slotState;
    public final MutableState2 promptState;
    public final MutableState2 secretState;
    public final int kind;

    public NfcAction(Activity activity, NfcAdapter nfcAdapter, AnswerMap pins, MutableState2 slotState,
            MutableState2 promptState, MutableState2 secretState, int kind) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.pins = pins;
        this.slotState = slotState;
        this.promptState = promptState;
        this.secretState = secretState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // NfcResultRunnable makes this same call after a tap succeeds or fails, so a cancelled tap
        // and a finished tap leave the slot alike.
        ButtonRow.setupNfcRow(activity, nfcAdapter, pins, slotState, promptState, secretState, false);
        return Unit.INSTANCE;
    }
}
