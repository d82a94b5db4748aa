/*
 * Runnable that finishes setting up a signer at one index. It records the signer's key info under
 * a fixed type string, stores the setup message as that index's answer, and removes the index from
 * the pending answers. It then sets up the NFC row using the activity, the adapter and three
 * states.
 */
package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

public final class TapsignerSetupTask implements Runnable {
    public final SignerVaultViewModel signer;
    public final int index;
    public final CosignerSetup setup;
    public final AnswerMap answers;
    public final CosignerRole deviceKind;
    public final AnswerMap pendingAnswers;
    public final Activity activity;
    public final NfcAdapter nfcAdapter;
    public final AnswerMap nfcAnswers;
    public final MutableState2 nfcState;
    public final MutableState2 labelState;
    public final MutableState2 resultState;

    public TapsignerSetupTask(
            SignerVaultViewModel signer,
            int index,
            CosignerSetup setup,
            AnswerMap answers,
            CosignerRole deviceKind,
            AnswerMap pendingAnswers,
            Activity activity,
            NfcAdapter nfcAdapter,
            AnswerMap nfcAnswers,
            MutableState2 nfcState,
            MutableState2 labelState,
            MutableState2 resultState
    ) {
        this.signer = signer;
        this.index = index;
        this.setup = setup;
        this.answers = answers;
        this.deviceKind = deviceKind;
        this.pendingAnswers = pendingAnswers;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.nfcAnswers = nfcAnswers;
        this.nfcState = nfcState;
        this.labelState = labelState;
        this.resultState = resultState;
    }

    @Override
    public final void run() {
        signer.updateSigner(index, "TAPSIGNER", setup.keyInfo);
        AnswerMap answers = this.answers;
        int index = this.index;
        String message = setup.message;
        // Only the BIP48 setup kind gets the backup reminder added to its message; other kinds
        // store the message unchanged.
        if (deviceKind == CosignerRole.SETUP_BIP48) {
            message = message.concat(" Save an encrypted TAPSIGNER backup before funding; backup is a separate PIN, file save, and NFC tap action.");
        }
        answers.put(Integer.valueOf(index), message);
        pendingAnswers.remove(Integer.valueOf(index));
        // Runs last, after both answer maps have been updated for this index.
        ButtonRow.setupNfcRow(activity, nfcAdapter, nfcAnswers, nfcState, labelState, resultState, true);
    }
}
