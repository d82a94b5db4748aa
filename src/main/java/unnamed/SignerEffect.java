package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The NFC button of the hardware import's second card (NfcSignerContent): the same read of the
 * TAPSIGNER's account key with its PIN as the form's "Read by NFC" (NfcReaderLambda), over the
 * same states.
 */
public final class SignerEffect implements Action {
    private final NfcReaderLambda read;

    public SignerEffect(MutableState2 nfcEnabledState, NfcAdapter nfcAdapter, Activity activity, NfcSessionController viewModel,
            MutableState2 fingerprintState, MutableState2 errorMessageState, MutableState2 hardwareWalletState, MutableState2 pinCode,
            Action onSubmit, MutableState2 nfcScanState, MutableState2 seedPhraseState, MutableState2 wordCountState,
            AtomicBoolean cameraActive, Context context, MutableState2 passphraseState, MutableState2 xpubState,
            MutableState2 cameraPermissionState, MutableState2 statusMessageState, MutableState2 isLoadingState,
            MutableState2 pinPromptState, MutableState2 pasteState) {
        this.read = new NfcReaderLambda(nfcAdapter, activity, true, viewModel, errorMessageState, hardwareWalletState, pinCode,
                seedPhraseState, onSubmit, wordCountState, passphraseState, xpubState, cameraActive, context, fingerprintState,
                cameraPermissionState, nfcEnabledState, statusMessageState, isLoadingState, pinPromptState, pasteState);
    }

    @Override
    public Object invoke() {
        return read.invoke();
    }
}
