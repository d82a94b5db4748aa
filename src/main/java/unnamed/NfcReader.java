package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import kotlinx.coroutines.DisposableHandle;

/**
 * Ends the NFC reading of a cosigner row when its screen leaves composition: reader mode is
 * turned off for the activity, the pending card reads (by cosigner index) are dropped, the row's
 * card and key states are cleared and the entered PIN is wiped.
 */
public final class NfcReader implements DisposableHandle {
    public final Activity activity;
    public final NfcAdapter adapter;
    /** The card reads still waiting for a tap, by cosigner index. */
    public final AnswerMap pendingReads;
    public final MutableStateHolder cardState;
    public final MutableStateHolder keyState;
    /** The PIN entered for the card (a char[]), or null. */
    public final MutableStateHolder pinState;

    public NfcReader(Activity activity, NfcAdapter adapter, AnswerMap pendingReads, MutableStateHolder cardState,
            MutableStateHolder keyState, MutableStateHolder pinState) {
        this.activity = activity;
        this.adapter = adapter;
        this.pendingReads = pendingReads;
        this.cardState = cardState;
        this.keyState = keyState;
        this.pinState = pinState;
    }

    @Override
    public void dispose() {
        if (adapter != null && activity != null) {
            adapter.disableReaderMode(activity);
        }
        pendingReads.clear();
        cardState.setValue(null);
        keyState.setValue(null);
        Object pin = pinState.getValue();
        if (pin instanceof char[]) {
            java.util.Arrays.fill((char[]) pin, '\0');
        }
        pinState.setValue(null);
    }
}
