package unnamed;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/** The set-up of a cosigner slot's TAPSIGNER, under the name NfcSeedSetupAction calls it by. */
public final class DerivationPathView {
    private DerivationPathView() {
    }

    /** ButtonRow.performNfcCommand: the same arguments, in the same order. */
    public static void runSetup(Activity activity, NfcAdapter nfcAdapter, AnswerMap errors, SignerVaultViewModel viewModel,
            AnswerMap messages, AnswerMap pins, MutableState2 activeState, MutableState2 statusState, MutableState2 secretState,
            AtomicBoolean busy, int index, CosignerRole role, char[] pin) {
        ButtonRow.performNfcCommand(activity, nfcAdapter, errors, viewModel, messages, pins, activeState, statusState,
                secretState, busy, index, role, pin);
    }
}
