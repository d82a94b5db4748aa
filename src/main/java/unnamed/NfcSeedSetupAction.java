/*
 * Starts an NFC setup for one cosigner slot, identified by index, with the BIP48 setup role. The
 * captured state holders and per-index maps go straight to DerivationPathView.runSetup along with
 * the activity, the NFC adapter and the shared cancellation flag. Only the passphrase is read
 * here: it is taken from the per-index passphrase map and passed on as a char array.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcSeedSetupAction implements Action {
    public final Activity $activity;
    public final MutableState2 $bip48ErrorState$delegate;
    public final AnswerMap $bip48PassphrasesByIndex$delegate;
    /**
     * Shared with the setup so that another holder of the same AtomicBoolean can signal
     * cancellation.
     */
    public final AtomicBoolean $cancelled;
    public final AnswerMap $deviceIdsByIndex$delegate;
    public final int $index;
    public final NfcAdapter $nfcAdapter;
    public final AnswerMap $scannedCardLabelsByIndex$delegate;
    public final MutableState2 $setupUiState$delegate;
    public final MutableState2 $status$delegate;
    public final SignerVaultViewModel $walletContext;
    public final MutableState2 $walletRequest;

    public NfcSeedSetupAction(int index, SignerVaultViewModel walletContext, MutableState2 bip48ErrorState, MutableState2 walletRequest, MutableState2 setupUiState, MutableState2 status, AnswerMap bip48PassphrasesByIndex, AnswerMap deviceIdsByIndex, AnswerMap scannedCardLabelsByIndex, Activity activity, NfcAdapter nfcAdapter, AtomicBoolean cancelled) {
        this.$index = index;
        this.$bip48PassphrasesByIndex$delegate = bip48PassphrasesByIndex;
        this.$bip48ErrorState$delegate = bip48ErrorState;
        this.$activity = activity;
        this.$nfcAdapter = nfcAdapter;
        this.$deviceIdsByIndex$delegate = deviceIdsByIndex;
        this.$walletContext = walletContext;
        this.$scannedCardLabelsByIndex$delegate = scannedCardLabelsByIndex;
        this.$walletRequest = walletRequest;
        this.$setupUiState$delegate = setupUiState;
        this.$status$delegate = status;
        this.$cancelled = cancelled;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Clears any earlier BIP48 error before a new attempt starts.
        this.$bip48ErrorState$delegate.setValue(null);
        int index = this.$index;
        Integer num = index;
        // The index is boxed so it can serve as the map key. A slot with no stored passphrase uses
        // an empty string and yields an empty char array.
        String strName = (String) this.$bip48PassphrasesByIndex$delegate.get(num);
        if (strName == null) {
            strName = "";
        }
        char[] charArray = strName.toCharArray();
        charArray.getClass();
        // The argument order is fixed by runSetup, so the index and role must follow the
        // cancellation flag as shown.
        DerivationPathView.runSetup(this.$activity, this.$nfcAdapter, this.$deviceIdsByIndex$delegate, this.$walletContext, this.$scannedCardLabelsByIndex$delegate, this.$bip48PassphrasesByIndex$delegate, this.$walletRequest, this.$setupUiState$delegate, this.$status$delegate, this.$cancelled, index, CosignerRole.SETUP_BIP48, charArray);
        return Unit.INSTANCE;
    }
}
