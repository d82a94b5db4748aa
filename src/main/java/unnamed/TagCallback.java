package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.DisposableHandle;

/**
 * The sweep screen's NFC reader-mode effect (kind 1): while the screen waits for a card, reader
 * mode hands every tapped tag to SatsCardSweep.sweepTag (on the NFC thread); the returned handle
 * turns reader mode off again.
 */
public final class TagCallback implements ActionFunction2 {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    /** Boolean: the screen waits for a card; also set by the sweep's progress updates. */
    public final MutableStateHolder waiting;
    /** Boolean: the card is the sweep's source (sweep it) rather than only read. */
    public final MutableStateHolder sourceMode;
    public final AtomicBoolean scanning;
    /** char[]: the spend code entered for the card, or null. */
    public final MutableStateHolder spendCode;
    public final MutableStateHolder uiState;
    public final MessageSink viewModel;
    /** The status text the tag handling reports to. */
    public final MutableStateHolder status;
    /** The error text the tag handling reports to. */
    public final MutableStateHolder error;
    public final int kind;

    public TagCallback(Activity activity, NfcAdapter nfcAdapter, MutableStateHolder waiting, MutableStateHolder sourceMode,
            AtomicBoolean scanning, MutableStateHolder spendCode, MutableStateHolder uiState, MessageSink viewModel,
            MutableStateHolder status, MutableStateHolder error, int kind) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.waiting = waiting;
        this.sourceMode = sourceMode;
        this.scanning = scanning;
        this.spendCode = spendCode;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.status = status;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        if (activity == null || nfcAdapter == null || !Boolean.TRUE.equals(waiting.getValue())) {
            return null;
        }
        boolean source = Boolean.TRUE.equals(sourceMode.getValue());
        nfcAdapter.enableReaderMode(activity,
                tag -> {
                    viewModel.cardTag = tag;
                    SatsCardSweep.sweepTag(scanning, spendCode, uiState, viewModel, status, error, waiting, waiting, tag,
                            activity, source);
                },
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        return (DisposableHandle) () -> nfcAdapter.disableReaderMode(activity);
    }
}
