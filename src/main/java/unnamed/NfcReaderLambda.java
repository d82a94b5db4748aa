package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * "Read by NFC" of the hardware import: arms the form's card read with the PIN typed. The read
 * itself is the first commit's tag flow: the import screen collects the activity's tags
 * (NfcReaderLaunchCoroutine, NfcTapsignerHandler), and the next TAPSIGNER tapped while armed
 * (nfcEnabledState) is read with the PIN held in pasteState and the set-up flag
 * (cameraPermissionState, armed by the Uninitialized TAPSIGNER card's Initialize) through
 * AppLogger.processTapsignerTag. Loading is on and the status asks for the card until it is read.
 */
public final class NfcReaderLambda implements Action {
    public final NfcAdapter nfcAdapter;
    public final Activity activity;
    public final boolean needsPin;
    public final NfcSessionController viewModel;
    public final MutableState2 errorMessageState;
    public final MutableState2 hardwareWalletState;
    public final MutableState2 pinCode;
    public final MutableState2 seedPhraseState;
    public final Action onSubmit;
    public final MutableState2 wordCountState;
    public final MutableState2 passphraseState;
    public final MutableState2 xpubState;
    public final AtomicBoolean cameraActive;
    public final Context context;
    public final MutableState2 fingerprintState;
    public final MutableState2 cameraPermissionState;
    public final MutableState2 nfcEnabledState;
    public final MutableState2 statusMessageState;
    public final MutableState2 isLoadingState;
    public final MutableState2 pinPromptState;
    public final MutableState2 pasteState;

    public NfcReaderLambda(NfcAdapter nfcAdapter, Activity activity, boolean needsPin, NfcSessionController viewModel,
            MutableState2 errorMessageState, MutableState2 hardwareWalletState, MutableState2 pinCode,
            MutableState2 seedPhraseState, Action onSubmit, MutableState2 wordCountState, MutableState2 passphraseState,
            MutableState2 xpubState, AtomicBoolean cameraActive, Context context, MutableState2 fingerprintState,
            MutableState2 cameraPermissionState, MutableState2 nfcEnabledState, MutableState2 statusMessageState,
            MutableState2 isLoadingState, MutableState2 pinPromptState, MutableState2 pasteState) {
        this.nfcAdapter = nfcAdapter;
        this.activity = activity;
        this.needsPin = needsPin;
        this.viewModel = viewModel;
        this.errorMessageState = errorMessageState;
        this.hardwareWalletState = hardwareWalletState;
        this.pinCode = pinCode;
        this.seedPhraseState = seedPhraseState;
        this.onSubmit = onSubmit;
        this.wordCountState = wordCountState;
        this.passphraseState = passphraseState;
        this.xpubState = xpubState;
        this.cameraActive = cameraActive;
        this.context = context;
        this.fingerprintState = fingerprintState;
        this.cameraPermissionState = cameraPermissionState;
        this.nfcEnabledState = nfcEnabledState;
        this.statusMessageState = statusMessageState;
        this.isLoadingState = isLoadingState;
        this.pinPromptState = pinPromptState;
        this.pasteState = pasteState;
    }

    @Override
    public Object invoke() {
        onSubmit.invoke();
        errorMessageState.setValue(null);
        if (nfcAdapter == null || activity == null || !nfcAdapter.isEnabled()) {
            errorMessageState.setValue("Turn on NFC to read the card");
            return Unit.INSTANCE;
        }
        pasteState.setValue(needsPin ? ((String) pinCode.getValue()).toCharArray() : new char[0]);
        isLoadingState.setValue(Boolean.TRUE);
        statusMessageState.setValue("Hold the card to the back of the phone");
        nfcEnabledState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
