package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * Disposable effect of the hw_psbt screen, keyed on the pending TAPSIGNER request and the device:
 * while the device signs by NFC and a request (SignResult) waits, the activity reads NFC tags in
 * reader mode and puts each tag found in pendingTag (clearing pendingError) for the request to
 * be run on; disposing turns reader mode off again.
 */
public final class NfcReaderEffect implements ActionFunction2<Object, Object> {
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    public final Activity activity;
    public final NfcAdapter adapter;
    public final boolean usesNfc;
    public final PsbtSigningViewModel model;
    public final Object secretState;
    public final Object pendingError;
    public final Object pendingTag;

    public NfcReaderEffect(Activity activity, NfcAdapter adapter, boolean usesNfc, PsbtSigningViewModel model,
            Object secretState, Object pendingError, Object pendingTag) {
        this.activity = activity;
        this.adapter = adapter;
        this.usesNfc = usesNfc;
        this.model = model;
        this.secretState = secretState;
        this.pendingError = pendingError;
        this.pendingTag = pendingTag;
    }

    @Override
    public Object invoke(Object scope) {
        if (!usesNfc || activity == null || adapter == null || ((ValueState) secretState).getValue() == null) {
            return (kotlinx.coroutines.DisposableHandle) () -> { };
        }
        Handler main = new Handler(Looper.getMainLooper());
        adapter.enableReaderMode(activity, tag -> main.post(() -> {
            ((ValueState) pendingError).setValue(null);
            ((ValueState) pendingTag).setValue(tag);
        }), READER_FLAGS, null);
        return (kotlinx.coroutines.DisposableHandle) () -> adapter.disableReaderMode(activity);
    }
}
