/*
 * Runs one of seven UI actions when invoked, each over its own casts of the five stored objects:
 * building an ElectrumConfig and launching a wallet task, swapping a stored character buffer,
 * gating and starting a phone-signer signature, decrypting PIN input, closing a prompt and
 * launching a follow-up, gating a send behind device authentication, and finishing an NFC session.
 * Most branches read MutableState2 values and write results back to them. The two authentication
 * branches share one settings message, chosen by SDK level.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;

import java.util.Arrays;

/**
 * One action class whose invoke() behaviour is chosen by state. Each branch casts the five Object
 * fields to its own types, so a constructor's argument order must match the branch it is built
 * for.
 */
public final class AuthSigningTask implements Action {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own case, and anything else finishes
     * an NFC session.
     */
    public final int state;
    public final Object owner;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object callback;

    /**
     * Generic constructor: each parameter lands in the field of the same name, and state decides
     * which casts invoke will apply to them.
     */
    public AuthSigningTask(Action callback, Object owner, Object third, Object second, Object first, int i) {
        this.state = i;
        this.callback = callback;
        this.owner = owner;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Dedicated to state 2: walletId goes in second, biometricHost in first, context in callback
     * and uiState in third, matching the casts in that branch.
     */
    public AuthSigningTask(PhoneSignerSession phoneSignerSession, String walletId, BiometricHost biometricHost, Context context, MutableState2 uiState) {
        this.state = 2;
        this.owner = phoneSignerSession;
        this.second = walletId;
        this.first = biometricHost;
        this.callback = context;
        this.third = uiState;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        // Shared by cases 2 and 5 as the error text when the SDK level is 30 or above.
        String message = "Configure a strong biometric or device credential in Android settings, then retry.";
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (i) {
            case 0:
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) owner;
                LongStateValue hostState = (MutableState2) third;
                LongStateValue portState = (MutableState2) second;
                LongStateValue sslState = (MutableState2) first;
                Action action = (Action) callback;
                Integer port;
                // The port falls back to 50002 when its text is not an integer: "abc" gives 50002
                // and "50001" gives 50001. Host text and the SSL flag are used as stored.
                ElectrumConfig config = new ElectrumConfig((String) hostState.getValue(), (port = StringUtils2.toIntOrNull((String) portState.getValue())) != null ? port.intValue() : 50002, ((Boolean) sslState.getValue()).booleanValue(), true, false, 48);
                ResultCallback resultCallback = new ResultCallback(2, action);
                // The launched task reports through resultCallback, which wraps the caller's
                // action; invoke returns without waiting for it.
                CoroutineLauncher.launch(ModifierFactory.scopeOf(scopeHolder), null, null, new WalletSuspendAction(scopeHolder, config, resultCallback, null, 4), 3);
                return unit;
            case 1:
                SessionCloser closer = (SessionCloser) owner;
                MutableState2 charsState = (MutableState2) third;
                LongStateValue textState = (MutableState2) second;
                MutableState2 firstFlagState = (MutableState2) first;
                MutableState2 secondFlagState = (MutableState2) callback;
                char[] value = (char[]) charsState.getValue();
                if (value != null) {
                    // wipe the previous characters before replacing them
                    Arrays.fill(value, 0, value.length, (char) 48);
                }
                // A fresh array built from the current text becomes the new buffer, the old one
                // having been overwritten above.
                char[] charArray = ((String) textState.getValue()).toCharArray();
                charArray.getClass();
                charsState.setValue(charArray);
                firstFlagState.setValue(Boolean.TRUE);
                secondFlagState.setValue(Boolean.FALSE);
                closer.close();
                return unit;
            case 2:
                PhoneSignerSession session = (PhoneSignerSession) owner;
                String requestWalletId = (String) second;
                BiometricHost biometricHost = (BiometricHost) first;
                Context context = (Context) callback;
                LongStateValue uiState = (MutableState2) third;
                MutableStateFlow stateFlow = session.stateFlow;
                SigningUiState signingUiState = (SigningUiState) stateFlow.getValue();
                String fingerprint = signingUiState.fingerprint;
                PendingSignature pendingSignature = null;
                // A request while loading or after signing is dropped silently: no error is set
                // and pendingSignature stays null.
                if (!signingUiState.isLoading && !signingUiState.isSigned) {
                    // Checks run in order and stop at the first failure: the wallet id must be
                    // non-blank and match the active wallet, which needs a non-blank fingerprint;
                    // verification must be finished with a proposal present; a high fee must be
                    // acknowledged.
                    if (StringUtils.isBlank(requestWalletId) || !requestWalletId.equals(signingUiState.walletId) || StringUtils.isBlank(fingerprint)) {
                        session.setError("Signing request does not belong to the active wallet");
                    } else if (signingUiState.verificationPending || signingUiState.proposal == null) {
                        session.setError("Wait for transaction verification before signing");
                    } else if (signingUiState.highFee && !signingUiState.highFeeAcknowledged) {
                        session.setError("Confirm the high network fee before signing");
                    } else {
                        // Captures the session generation, wallet id and fingerprint at this
                        // moment and stores the result on the session before the state changes.
                        pendingSignature = new PendingSignature(session.generation, requestWalletId, fingerprint);
                        session.pendingTask = pendingSignature;
                        // Retries compareAndSet against a fresh read until it succeeds, so an
                        // update made between read and write is not overwritten.
                        while (true) {
                            Object current = stateFlow.getValue();
                            if (stateFlow.compareAndSet(current, SigningUiState.copy((SigningUiState) current, null, null, false, true, false, null, null, 1791))) {
                                break;
                            }
                        }
                    }
                }
                if (pendingSignature != null) {
                    // Needs-authentication is read from uiState, not from the session flow read
                    // above; when it is false the signature finishes at once.
                    if (!((SigningUiState) uiState.getValue()).needsAuthentication) {
                        session.finishTask(pendingSignature);
                    } else if (biometricHost == null || !BiometricAuth.canAuthenticate(context)) {
                        session.resetTask(pendingSignature);
                        session.setError(Build.VERSION.SDK_INT < 30 ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Clench app PIN does not replace per-action Android authentication." : message);
                    } else {
                        // All three prompt callbacks are bound to the same session and
                        // pendingSignature, tying the outcome to this request.
                        BiometricAuth.authenticate(biometricHost, "Authenticate phone signer", "Verify your identity before wallet keys sign this transaction", new PromptCallback(session, pendingSignature, 0), new ActionFunction(13, session, pendingSignature), new PromptCallback(session, pendingSignature, 1), false);
                    }
                }
                return unit;
            case 3:
                PinCipher cipher = (PinCipher) owner;
                Action failureAction = (Action) callback;
                MutableState2 inputState = (MutableState2) third;
                MutableState2 resultState = (MutableState2) second;
                MutableState2 statusState = (MutableState2) first;
                char[] inputChars = ((String) inputState.getValue()).toCharArray();
                inputChars.getClass();
                // A null result means decryption failed; only then does failureAction run, and the
                // input is left as typed.
                String decrypted = cipher.decrypt(inputChars);
                if (decrypted == null) {
                    failureAction.invoke();
                } else {
                    resultState.setValue(decrypted);
                    statusState.setValue(cipher.currentStatus());
                    inputState.setValue("");
                }
                return unit;
            case 4:
                Action closeAction = (Action) callback;
                PromptController controller = (PromptController) owner;
                MutableState2 visibleState = (MutableState2) third;
                String text = (String) second;
                Function2 onResult = (Function2) first;
                // Closes and hides the prompt before launching the follow-up, which receives the
                // text and onResult.
                closeAction.invoke();
                visibleState.setValue(Boolean.FALSE);
                controller.launchAction(new ActionWrapper(controller, text, onResult, 23));
                return unit;
            case 5:
                Action dismissAction = (Action) callback;
                BiometricHost sendBiometricHost = (BiometricHost) owner;
                Context sendContext = (Context) third;
                PromptController sendController = (PromptController) second;
                LongStateValue sendState = (LongStateValue) first;
                dismissAction.invoke();
                // Three outcomes: with biometric-for-send disabled the send is confirmed directly;
                // enabled but with no host or no usable authenticator shows the settings error;
                // otherwise confirmation waits on authentication. dismissAction runs first in
                // every path.
                if (!((SendUiState) sendState.getValue()).biometricForSendEnabled || sendBiometricHost == null || !BiometricAuth.canAuthenticate(sendContext)) {
                    if (!((SendUiState) sendState.getValue()).biometricForSendEnabled) {
                        sendController.confirm();
                    } else {
                        sendController.showError(Build.VERSION.SDK_INT < 30 ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Clench app PIN does not replace per-action Android authentication." : message);
                    }
                } else {
                    BiometricAuth.authenticate(sendBiometricHost, "Authenticate to send Bitcoin", "Verify your identity to sign this transaction", new SendScreenActions(sendController, 1), new AuthStateUpdater(sendController, 1), new IntTag(22), false);
                }
                return unit;
            default:
                // Reached for any state outside 0 to 5; owner must be an Activity and callback an
                // NfcAdapter for these casts to succeed.
                AnimationDefaults.finishNfcSession((Activity) owner, (NfcAdapter) callback, (MutableState2) third, (MutableState2) second, (MutableState2) first, false);
                return unit;
        }
    }

    /**
     * Puts the view model in owner and obj in callback, with the three states going to third,
     * second and first.
     */
    public AuthSigningTask(CloseableViewModel closeableViewModel, MutableState2 thirdState, MutableState2 secondState, MutableState2 firstState, Object obj, int i) {
        this.state = i;
        this.owner = closeableViewModel;
        this.third = thirdState;
        this.second = secondState;
        this.first = firstState;
        this.callback = obj;
    }

    /**
     * Same placement as the generic constructor, but with third, second and first typed as
     * MutableState2.
     */
    public AuthSigningTask(Object obj, Object obj2, MutableState2 thirdState, MutableState2 secondState, MutableState2 firstState, int i) {
        this.state = i;
        this.owner = obj;
        this.callback = obj2;
        this.third = thirdState;
        this.second = secondState;
        this.first = firstState;
    }
}
