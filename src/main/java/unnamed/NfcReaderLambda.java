package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * "Read by NFC" of the hardware import: waits for the TAPSIGNER in reader mode and reads its
 * single-sig native segwit account key with the PIN typed (SetupUtils.buildNativeSegwitCosigner,
 * off the main thread); the key ("[fingerprint/84'/coin'/0']xpub") becomes the form's text, the
 * card's message its status. A failure shows as the form's error; a card never set up brings up
 * the form's Uninitialized TAPSIGNER card (pinPromptState), whose Initialize arms the set-up
 * (cameraPermissionState): the next read picks the card's key first. Loading is on while it
 * waits; reader mode ends once a card was read.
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
        char[] pin = needsPin ? ((String) pinCode.getValue()).toCharArray() : new char[0];
        boolean testnet = viewModel.repository.nodeConfig.isTestnet();
        isLoadingState.setValue(Boolean.TRUE);
        statusMessageState.setValue("Hold the card to the back of the phone");
        Handler main = new Handler(Looper.getMainLooper());
        boolean setUp = Boolean.TRUE.equals(cameraPermissionState.getValue());
        nfcAdapter.enableReaderMode(activity, tag -> {
            String key = null;
            String message;
            boolean notSetUp = false;
            try {
                CosignerSetup setup = SetupUtils.buildNativeSegwitCosigner(tag, pin, testnet, setUp);
                key = setup.keyInfo;
                message = setup.message;
            } catch (SetupUtils.NotSetUp e) {
                message = e.getMessage();
                notSetUp = true;
            } catch (RuntimeException e) {
                message = e.getMessage() != null ? e.getMessage() : "Could not read the card";
            } finally {
                java.util.Arrays.fill(pin, '0');
            }
            String read = key;
            String text = message;
            boolean uninitialized = notSetUp;
            main.post(() -> {
                nfcAdapter.disableReaderMode(activity);
                isLoadingState.setValue(Boolean.FALSE);
                pinPromptState.setValue(uninitialized);
                if (read != null) {
                    cameraPermissionState.setValue(Boolean.FALSE);
                    xpubState.setValue(read);
                    fingerprintState.setValue(read.substring(1, 9));
                    statusMessageState.setValue(text);
                    viewModel.update(read);
                } else {
                    statusMessageState.setValue(null);
                    errorMessageState.setValue(text);
                }
            });
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        return Unit.INSTANCE;
    }
}
