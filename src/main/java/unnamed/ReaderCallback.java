package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import kotlinx.coroutines.DisposableHandle;

/**
 * The sweep screen's NFC clean-up effect (kind 1): when the screen (or its activity or adapter)
 * goes away, reader mode is turned off so no card is read for a screen no longer shown.
 */
public final class ReaderCallback implements ActionFunction2 {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final int kind;

    public ReaderCallback(Activity activity, NfcAdapter nfcAdapter, int kind) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        if (activity == null || nfcAdapter == null) {
            return null;
        }
        return (DisposableHandle) () -> {
            if (!activity.isDestroyed()) {
                nfcAdapter.disableReaderMode(activity);
            }
        };
    }
}
