/*
 * Handles NFC tag discovery in one of two modes, fixed by the constructor used. Mode 0 reads a
 * card or its status, once per flag, and posts the resulting address to the UI. Mode 1 consults an
 * NfcMode state and either writes a string payload as an NDEF message or reads one back and
 * decodes it. Each outcome, success or error, is handed to the activity's UI thread through
 * runOnUiThread. The payload, auxiliary and request fields hold different types in each mode.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcTagReader implements NfcAdapter.ReaderCallback {
    /**
     * Set to 0 by the first constructor and 1 by the second. onTagDiscovered treats any value
     * other than 0 as the second path.
     */
    public final int mode;
    /**
     * An AtomicBoolean guard in mode 0, and the string to write in mode 1.
     */
    public final Serializable payload;
    public final Activity activity;
    public final MutableState2 modeState;
    public final MutableState2 statusState;
    public final MutableState2 resultState;
    /**
     * A second AtomicBoolean in mode 0, and a state holder passed to the UI tasks in mode 1.
     */
    public final Object auxiliary;
    public final PsbtSigningViewModel fileSession;
    /**
     * A SignResult in mode 0, and in mode 1 a string passed on to the read-success task.
     */
    public final Object request;

    public NfcTagReader(AtomicBoolean atomicBoolean, SignResult signResult, Activity activity, PsbtSigningViewModel fileSession, AtomicBoolean atomicBoolean2, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.mode = 0;
        this.payload = atomicBoolean;
        this.request = signResult;
        this.activity = activity;
        this.fileSession = fileSession;
        this.auxiliary = atomicBoolean2;
        this.modeState = mutableState2;
        this.statusState = mutableState22;
        this.resultState = mutableState23;
    }

    public NfcTagReader(String str, Activity activity, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, PsbtSigningViewModel fileSession, String str2) {
        this.mode = 1;
        this.payload = str;
        this.activity = activity;
        this.modeState = mutableState2;
        this.statusState = mutableState22;
        this.resultState = mutableState23;
        this.auxiliary = mutableState24;
        this.fileSession = fileSession;
        this.request = str2;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        int i = this.mode;
        Object obj = this.request;
        Object obj2 = this.auxiliary;
        Activity activity = this.activity;
        Serializable serializable = this.payload;
        switch (i) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) serializable;
                SignResult signResult = (SignResult) obj;
                PsbtSigningViewModel fileSession = this.fileSession;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) obj2;
                MutableState2 mutableState2 = this.modeState;
                MutableState2 mutableState22 = this.statusState;
                MutableState2 mutableState23 = this.resultState;
                // Only the first discovery that flips the flag from false to true proceeds.
                // Nothing here resets it, so later taps on the same reader do nothing.
                if (atomicBoolean.compareAndSet(false, true)) {
                    try {
                        CardInfo cardInfo;
                        // A CardSignature reads the card with its cvc and token, and a
                        // StatusRecord skips that read. Any other subtype throws, which the catch
                        // below turns into an error report.
                        if (signResult instanceof CardSignature) {
                            tag.getClass();
                            CardSignature cardSignature = (CardSignature) signResult;
                            cardInfo = SetupUtils.readCard(tag, cardSignature.cvc, (String) cardSignature.token.orientation);
                        } else if (signResult instanceof StatusRecord) {
                            cardInfo = null;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        String address;
                        // Without card info, the status read supplies the address and must report
                        // isTapsigner, or the read fails.
                        if (cardInfo == null) {
                            tag.getClass();
                            CoinkiteTapCardStatus status = CardReader.readStatus(tag);
                            if (!status.isTapsigner) {
                                throw new IllegalStateException("Coinkite NFC card is not reporting TAPSIGNER mode");
                            }
                            address = status.address;
                        } else {
                            address = cardInfo.address;
                        }
                        activity.runOnUiThread(new NfcImportTask(atomicBoolean2, signResult, cardInfo, fileSession, address, mutableState2, mutableState22, mutableState23));
                        return;
                    } catch (Exception e) {
                        if (signResult instanceof CardSignature) {
                            fileSession.release(((CardSignature) signResult).token);
                        }
                        ComposeUiSupport.wipeSecret(signResult);
                        activity.runOnUiThread(new DispatchTask2(atomicBoolean2, signResult, e, mutableState2, mutableState23, mutableState22, 1));
                    }
                }
                return;
            }
            default: {
                String str = (String) serializable;
                String str2 = (String) obj;
                MutableState2 mutableState24 = this.modeState;
                MutableState2 mutableState25 = this.statusState;
                MutableState2 mutableState26 = (MutableState2) obj2;
                PsbtSigningViewModel fileSession2 = this.fileSession;
                try {
                    // Ordinal 0 ignores the tag, 1 writes, 2 reads, and any other value throws
                    // into the catch below.
                    int ordinal = ((NfcMode) mutableState24.getValue()).ordinal();
                    if (ordinal == 0) {
                        return;
                    }
                    MutableState2 mutableState27 = this.resultState;
                    if (ordinal == 1) {
                        Ndef ndef = Ndef.get(tag);
                        if (ndef == null) {
                            throw new IllegalStateException("NFC tag does not support NDEF writes");
                        }
                        ndef.connect();
                        // On any failure the connection is closed before the throwable is
                        // rethrown. The success path closes it after the write.
                        try {
                            if (!ndef.isWritable()) {
                                throw new IllegalStateException("Coldcard NFC tag is not writable right now");
                            }
                            NdefMessage e2 = NfcPayloadCodec.encode(str);
                            // The size check runs only when the tag reports a positive maximum.
                            // For example, with a maximum of 500 bytes, a 600-byte message throws.
                            if (ndef.getMaxSize() > 0 && e2.toByteArray().length > ndef.getMaxSize()) {
                                throw new IllegalStateException("PSBT is too large for this NFC transfer; use SD card or QR instead");
                            }
                            ndef.writeNdefMessage(e2);
                        } catch (Throwable t) {
                            ndef.close();
                            throw t;
                        }
                        ndef.close();
                        activity.runOnUiThread(new NfcWriteSuccessTask(mutableState25, mutableState27, mutableState26, mutableState24, 3));
                        return;
                    } else if (ordinal == 2) {
                        Ndef ndef = Ndef.get(tag);
                        if (ndef == null) {
                            throw new IllegalStateException("NFC tag does not expose an NDEF message");
                        }
                        ndef.connect();
                        NdefMessage ndefMessage;
                        try {
                            // Falls back to the cached message when the live read yields null.
                            ndefMessage = ndef.getNdefMessage();
                            if (ndefMessage == null) {
                                ndefMessage = ndef.getCachedNdefMessage();
                            }
                        } catch (Throwable t) {
                            ndef.close();
                            throw t;
                        }
                        ndef.close();
                        if (ndefMessage == null) {
                            throw new IllegalStateException("No signed PSBT or transaction found on NFC tag");
                        }
                        String decoded = NfcPayloadCodec.decode(ndefMessage);
                        if (decoded == null) {
                            throw new IllegalStateException("NFC payload did not include a signed PSBT or transaction");
                        }
                        activity.runOnUiThread(new NfcReadSuccessTask(fileSession2, str2, decoded, mutableState25, mutableState27, mutableState26, mutableState24, 0));
                        return;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } catch (Exception e4) {
                    activity.runOnUiThread(new NfcErrorRunnable(e4, mutableState25, mutableState26, 0));
                    return;
                }
            }
        }
    }
}
