/*
 * When invoked, cancels an NFC hardware read. It stops the adapter's reader mode for the activity,
 * then resets the loading flag, word count, passphrase, key, fingerprint, PIN, status and error
 * states to their starting values. The eleven references are stored at construction and only read
 * when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

/**
 * "Cancel NFC read" of the hardware import: ends reader mode and forgets what the read was
 * filling (the key, its fingerprint, the word count and passphrase, the PIN, the status and the
 * error); the chosen device stays.
 */
public final class PairingLambda implements Action {
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final MutableState2 hardwareWalletState;
    public final MutableState2 isLoadingState;
    public final MutableState2 wordCountState;
    public final MutableState2 passphraseState;
    public final MutableState2 xpubState;
    public final MutableState2 fingerprintState;
    public final MutableState2 pinCode;
    public final MutableState2 statusMessageState;
    public final MutableState2 errorMessageState;

    public PairingLambda(Activity activity, NfcAdapter nfcAdapter, MutableState2 hardwareWalletState, MutableState2 isLoadingState,
            MutableState2 wordCountState, MutableState2 passphraseState, MutableState2 xpubState, MutableState2 fingerprintState,
            MutableState2 pinCode, MutableState2 statusMessageState, MutableState2 errorMessageState) {
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.hardwareWalletState = hardwareWalletState;
        this.isLoadingState = isLoadingState;
        this.wordCountState = wordCountState;
        this.passphraseState = passphraseState;
        this.xpubState = xpubState;
        this.fingerprintState = fingerprintState;
        this.pinCode = pinCode;
        this.statusMessageState = statusMessageState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public Object invoke() {
        // Reader mode is turned off only when both an adapter and an activity were given; if
        // either is null, the states below are still reset.
        if (nfcAdapter != null && activity != null) {
            nfcAdapter.disableReaderMode(activity);
        }
        isLoadingState.setValue(Boolean.FALSE);
        // The word count goes back to 12, and the passphrase, key, fingerprint and PIN go back to
        // empty strings.
        wordCountState.setValue(Integer.valueOf(12));
        passphraseState.setValue("");
        xpubState.setValue("");
        fingerprintState.setValue("");
        pinCode.setValue("");
        // Status and error are set to null, not to empty strings like the text fields above.
        statusMessageState.setValue(null);
        errorMessageState.setValue(null);
        return Unit.INSTANCE;
    }
}
