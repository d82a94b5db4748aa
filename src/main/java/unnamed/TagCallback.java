package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.DisposableHandle;

/**
 * The sweep screen's NFC reader-mode effect (kind 1): while the screen waits for a card to read or
 * to sweep, reader mode hands every tapped tag to SatsCardSweep.sweepTag (on the NFC thread); the
 * returned handle turns reader mode off again.
 */
public final class TagCallback implements ActionFunction2 {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    /** Boolean: the screen waits for a card to read. */
    public final MutableStateHolder readPending;
    /** Boolean: the screen waits for a card to unseal and sweep. */
    public final MutableStateHolder sweepPending;
    public final AtomicBoolean scanning;
    /** char[]: the spend code entered for the card, or null. */
    public final MutableStateHolder spendCode;
    public final MutableStateHolder uiState;
    public final MessageSink viewModel;
    /** The error text the tag handling reports to. */
    public final MutableStateHolder error;
    /** The status text the tag handling reports to. */
    public final MutableStateHolder status;
    public final int kind;

    public TagCallback(Activity activity, NfcAdapter nfcAdapter, MutableStateHolder readPending, MutableStateHolder sweepPending,
            AtomicBoolean scanning, MutableStateHolder spendCode, MutableStateHolder uiState, MessageSink viewModel,
            MutableStateHolder error, MutableStateHolder status, int kind) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.readPending = readPending;
        this.sweepPending = sweepPending;
        this.scanning = scanning;
        this.spendCode = spendCode;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.error = error;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        boolean source = Boolean.TRUE.equals(sweepPending.getValue());
        if (activity == null || nfcAdapter == null || !source && !Boolean.TRUE.equals(readPending.getValue())) {
            return null;
        }
        nfcAdapter.enableReaderMode(activity,
                tag -> {
                    viewModel.cardTag = tag;
                    SatsCardSweep.sweepTag(scanning, spendCode, uiState, viewModel, status, error, sweepPending, readPending,
                            tag, activity, source);
                },
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        return (DisposableHandle) () -> nfcAdapter.disableReaderMode(activity);
    }
}
