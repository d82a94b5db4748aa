package unnamed;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposable effect of the hw_psbt screen, keyed on the NFC status, PSBT, wallet and device. It
 * acts only while the status is Waiting: without a usable adapter the exchange fails at once (the
 * message says why). A TAPSIGNER's tags are NfcReaderEffect's (they need the PIN of the pending
 * request). For a device that takes PSBTs by NFC as NDEF (Coldcard Mk4, Mk5, Q) it turns on reader
 * mode: the first tap writes the PSBT, the next reads the signed PSBT back, which goes to the
 * result state and into the model (Done), or the failure to the message (Failed). Disposing turns
 * reader mode off again.
 */
public final class NfcSetupEffect implements ActionFunction2<Object, Object> {
    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;

    public final Activity activity;
    public final NfcAdapter adapter;
    public final ValueState nfcStatus;
    public final String psbt;
    public final ValueState nfcResult;
    public final ValueState deviceState;
    public final ValueState nfcMessage;
    public final PsbtSigningViewModel model;
    public final String walletId;

    public NfcSetupEffect(Activity activity, NfcAdapter adapter, Object nfcStatus, String psbt, Object nfcResult,
            Object deviceState, Object nfcMessage, PsbtSigningViewModel model, String walletId) {
        this.activity = activity;
        this.adapter = adapter;
        this.nfcStatus = (ValueState) nfcStatus;
        this.psbt = psbt;
        this.nfcResult = (ValueState) nfcResult;
        this.deviceState = (ValueState) deviceState;
        this.nfcMessage = (ValueState) nfcMessage;
        this.model = model;
        this.walletId = walletId;
    }

    @Override
    public Object invoke(Object scope) {
        kotlinx.coroutines.DisposableHandle none = () -> { };
        if (nfcStatus.getValue() != NfcStatus.Waiting || psbt == null || psbt.isEmpty()) {
            return none;
        }
        if (activity == null || adapter == null || !adapter.isEnabled()) {
            fail(adapter == null ? "This phone has no NFC." : "NFC is turned off.");
            return none;
        }
        DeviceInfo device = (DeviceInfo) deviceState.getValue();
        if (device != DeviceInfo.COLDCARD_MK4 && device != DeviceInfo.COLDCARD_MK5 && device != DeviceInfo.COLDCARD_Q) {
            return none;
        }
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean sent = new AtomicBoolean(false);
        AtomicBoolean disposed = new AtomicBoolean(false);
        nfcMessage.setValue("Hold the phone to the " + device.displayName + " to send the PSBT.");
        adapter.enableReaderMode(activity, tag -> {
            String signed = null;
            String failure = null;
            boolean reading = sent.get();
            try {
                if (!reading) {
                    write(tag);
                    sent.set(true);
                } else {
                    signed = read(tag);
                }
            } catch (Exception e) {
                failure = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            }
            String result = signed;
            String error = failure;
            // States are written on the main thread, and not at all once the effect is disposed.
            main.post(() -> {
                if (disposed.get()) {
                    return;
                }
                if (error != null) {
                    fail("NFC exchange failed: " + error);
                } else if (!reading) {
                    nfcMessage.setValue("PSBT sent. Approve it on the " + device.displayName
                            + ", then hold the phone to it again to read the signed PSBT.");
                } else {
                    nfcResult.setValue(result);
                    nfcMessage.setValue("Read the signed PSBT from the " + device.displayName + ".");
                    nfcStatus.setValue(NfcStatus.Done);
                    model.importSigned(walletId, result);
                }
            });
        }, READER_FLAGS, null);
        return (kotlinx.coroutines.DisposableHandle) () -> {
            disposed.set(true);
            adapter.disableReaderMode(activity);
        };
    }

    /** Ends the exchange as failed with message. */
    private void fail(String message) {
        nfcMessage.setValue(message);
        nfcStatus.setValue(NfcStatus.Failed);
    }

    /** Writes the PSBT to the device's NDEF tag. */
    private void write(Tag tag) throws Exception {
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            throw new IllegalStateException("NFC tag does not support NDEF writes");
        }
        NdefMessage message = NfcPayloadCodec.encode(psbt);
        ndef.connect();
        try {
            if (!ndef.isWritable()) {
                throw new IllegalStateException("The device's NFC tag is not writable right now");
            }
            if (ndef.getMaxSize() > 0 && message.toByteArray().length > ndef.getMaxSize()) {
                throw new IllegalStateException("PSBT is too large for an NFC transfer; use the SD card or QR instead");
            }
            ndef.writeNdefMessage(message);
        } finally {
            ndef.close();
        }
    }

    /** The signed PSBT (or transaction) on the device's NDEF tag. */
    private static String read(Tag tag) throws Exception {
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            throw new IllegalStateException("NFC tag does not expose an NDEF message");
        }
        NdefMessage message;
        ndef.connect();
        try {
            message = ndef.getNdefMessage();
            if (message == null) {
                message = ndef.getCachedNdefMessage();
            }
        } finally {
            ndef.close();
        }
        String decoded = message != null ? NfcPayloadCodec.decode(message) : null;
        if (decoded == null) {
            throw new IllegalStateException("No signed PSBT or transaction found on the NFC tag");
        }
        return decoded;
    }
}
