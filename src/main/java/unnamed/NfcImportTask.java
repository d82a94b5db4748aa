/*
 * Posts the outcome of a TAPSIGNER NFC step into UI state holders, with state choosing one of
 * three modes. Mode 0 checks a signing result against the view model's pending request under its
 * lock, and then either launches a TxBroadcastLambda or discards the result as stale. Mode 1 shows
 * a card status and every other mode shows an error message; both then end the session through
 * AnimationDefaults.finishNfcSession. The Object fields hold different types per mode and run
 * casts them back, so the constructors and run must agree on what each slot holds.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.nfc.NfcAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcImportTask implements Runnable {

    /**
     * Picks the branch in run: the first constructor always sets 0, and the second takes the value
     * from its caller.
     */
    public final int state;
    public final Object payload;
    public final Object activity;
    public final Object nfcAdapter;
    public final Object stateA;
    public final Object stateB;
    public final MutableState2 resultState;
    public final MutableState2 errorState;
    public final MutableState2 loadingState;

    public NfcImportTask(AtomicBoolean atomicBoolean, SignResult signResult, CardInfo cardResponse, PsbtSigningViewModel sessionHost, String str, MutableState2 resultField, MutableState2 errorField, MutableState2 loadingField) {
        this.state = 0;
        this.payload = atomicBoolean;
        this.activity = signResult;
        this.nfcAdapter = cardResponse;
        this.stateA = sessionHost;
        this.stateB = str;

        this.resultState = resultField;
        this.errorState = errorField;
        this.loadingState = loadingField;
    }

    public NfcImportTask(Object payload, MutableState2 resultField, MutableState2 errorField, Activity activity, NfcAdapter nfcAdapter, MutableState2 loadingField, MutableState2 hintField, MutableState2 statusField, int i) {
        this.state = i;
        this.payload = payload;
        this.resultState = resultField;
        this.errorState = errorField;
        this.activity = activity;
        this.nfcAdapter = nfcAdapter;
        this.loadingState = loadingField;
        this.stateA = hintField;
        this.stateB = statusField;
    }

    public final void run() {
        boolean accepted;
        int i = this.state;

        switch (i) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                SignResult signResult = (SignResult) this.activity;
                CardInfo cardResponse = (CardInfo) this.nfcAdapter;
                PsbtSigningViewModel sessionHost = (PsbtSigningViewModel) this.stateA;
                String str = (String) this.stateB;
                MutableState2 resultField = this.resultState;
                MutableState2 errorField = this.errorState;
                MutableState2 loadingField = this.loadingState;
                // A set flag makes the task do nothing, not even clear the UI state.
                if (atomicBoolean.get()) {
                    return;
                }
                SignResult signResult2 = (SignResult) resultField.getValue();
                // Only the result still shown in resultField is handled; if that field was cleared
                // or holds a result with another id, this run is ignored.
                if (signResult2 == null || signResult2.getId() != signResult.getId()) {
                    return;
                }
                if (signResult instanceof CardSignature) {
                    if (cardResponse != null) {
                        PackedFloatPair packedFloat = ((CardSignature) signResult).token;
                        String str2 = cardResponse.data;
                        SigningSession signingSession = null;
                        String originalPsbt = null;
                        // The card result is only used while it still matches the pending request.
                        synchronized (sessionHost.lock) {
                            PendingSignRequest pendingSignRequest = sessionHost.pendingRequest;
                            accepted = false;
                            // A missing pending request or a different request id leaves
                            // pendingRequest untouched and only posts the discard message.
                            if (pendingSignRequest == null || pendingSignRequest.requestId != packedFloat.packed) {
                                MutableStateFlow stateFlow = sessionHost.uiState;
                                Object value;
                                // Rereads and retries compareAndSet until it succeeds, so the copy
                                // carrying the message is built from the latest state.
                                do {
                                    value = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(value, UiState8.copy((UiState8) value, null, "Security: stale TAPSIGNER NFC result was discarded", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                            } else if (TapsignerHelpers.equalsNullSafe(pendingSignRequest.psbt, (String) packedFloat.orientation) && sessionHost.currentSigning == pendingSignRequest.session && TapsignerHelpers.equalsNullSafe(((UiState8) sessionHost.uiState.getValue()).psbtBase64, pendingSignRequest.psbt)) {
                                // Reached when the ids match and the card's PSBT, the active
                                // session and the PSBT in the UI state all agree. Consuming the
                                // request means a second result for the same id falls into the
                                // first branch as stale.
                                sessionHost.pendingRequest = null;
                                signingSession = pendingSignRequest.session;
                                originalPsbt = pendingSignRequest.psbt;
                                accepted = true;
                            } else {
                                // The ids match but something else differs, so the request is
                                // dropped and busy is cleared as well as the message being posted.
                                sessionHost.pendingRequest = null;
                                sessionHost.busy.set(false);
                                MutableStateFlow stateFlow2 = sessionHost.uiState;
                                Object value;
                                do {
                                    value = stateFlow2.getValue();
                                } while (!stateFlow2.compareAndSet(value, UiState8.copy((UiState8) value, null, "Security: stale TAPSIGNER NFC result was discarded", false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                            }
                        }
                        // A rejected result is wiped and both result and error are cleared, with
                        // the discard text going to loadingField rather than errorField.
                        if (!accepted) {
                            ComposeUiSupport.wipeSecret(signResult);
                            resultField.setValue(null);
                            errorField.setValue(null);
                            loadingField.setValue("Stale TAPSIGNER result was discarded");
                            return;
                        }
                        // The broadcast is launched in the view model's scope with the kept
                        // session, the original PSBT and the card's data string; run returns
                        // without waiting for it.
                        CoroutineLauncher.launch(ModifierFactory.scopeOf(sessionHost), null, null, new TxBroadcastLambda(sessionHost, signingSession, originalPsbt, str2, null, 1), 3);
                    }
                }
                // Reached after a broadcast launch and for any result that is not a CardSignature
                // or has no card response; in both cases the result is wiped and str becomes the
                // error text.
                ComposeUiSupport.wipeSecret(signResult);
                resultField.setValue(null);
                errorField.setValue(str);
                loadingField.setValue(null);
                return;
            }
            case 1: {
                CoinkiteTapCardStatus cardStatus = (CoinkiteTapCardStatus) this.payload;
                MutableState2 resultField = this.resultState;
                MutableState2 errorField = this.errorState;

                Activity activity = (Activity) this.activity;
                NfcAdapter nfcAdapter2 = (NfcAdapter) this.nfcAdapter;
                MutableState2 loadingField = this.loadingState;
                MutableState2 hintField = (MutableState2) this.stateA;
                MutableState2 statusField = (MutableState2) this.stateB;

                resultField.setValue(cardStatus.describe());
                errorField.setValue(null);
                AnimationDefaults.finishNfcSession(activity, nfcAdapter2, loadingField, hintField, statusField, false);
                return;
            }
            default: {
                Throwable throwable = (Throwable) this.payload;
                MutableState2 resultField = this.resultState;
                MutableState2 errorField = this.errorState;

                Activity activity = (Activity) this.activity;
                NfcAdapter nfcAdapter2 = (NfcAdapter) this.nfcAdapter;
                MutableState2 loadingField = this.loadingState;
                MutableState2 hintField = (MutableState2) this.stateA;
                MutableState2 statusField = (MutableState2) this.stateB;

                String message = throwable.getMessage();
                // A throwable with no message gets a fixed fallback, so resultField always
                // receives a non-null string here.
                if (message == null) message = "TAPSIGNER NFC import failed";
                resultField.setValue(message);
                errorField.setValue(null);
                AnimationDefaults.finishNfcSession(activity, nfcAdapter2, loadingField, hintField, statusField, false);
                return;
            }
        }
    }
}
