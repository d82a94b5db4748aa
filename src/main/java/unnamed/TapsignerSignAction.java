/*
 * Validates user input and starts one of two card signing flows. Variant 0 checks NFC availability
 * and the TAPSIGNER PIN. Then, under the view model's lock, it checks that the loaded PSBT belongs
 * to the active wallet and has been reviewed, claims the busy flag and records a pending request.
 * Only after that does it move the PIN out of its state and publish a CardSignature in the result
 * state. Variant 1 checks the SATSCARD spend code length and runs a SpendPinFlow, either directly
 * or after Android authentication, depending on the biometric setting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Action with two variants.
 *
 * Variants:
 * 0: validates the TAPSIGNER PIN and starts NFC signing of the loaded PSBT
 * 1: validates the SATSCARD spend code and continues, behind device authentication when enabled
 */
public final class TapsignerSignAction implements Action {
    public final int variant;
    /**
     * These Object-typed fields hold different things per variant. For variant 0 they are the
     * adapter, start action, wallet id and AtomicLong counter; for variant 1 they are the
     * activity, context, pending state and settings state.
     */
    public final Object adapterOrActivity;
    public final Object signerOrContext;
    public final CloseableViewModel walletOrViewModel;
    public final Object walletIdOrState;
    public final Object requestCounterOrState;
    /**
     * In variant 1 this holds the entered spend code, not an error, and pinState receives the
     * validation message.
     */
    public final MutableStateHolder errorState;
    public final MutableStateHolder pinState;
    public final MutableStateHolder hintState;
    public final MutableStateHolder resultState;

    public TapsignerSignAction(NfcAdapter nfcAdapter, Action onStart, PsbtSigningViewModel viewModel, String walletId, AtomicLong requestCounter, MutableStateHolder errorState, MutableStateHolder pinState, MutableStateHolder hintState, MutableStateHolder resultState) {
        this.variant = 0;
        this.adapterOrActivity = nfcAdapter;
        this.signerOrContext = onStart;
        this.walletOrViewModel = viewModel;
        this.walletIdOrState = walletId;
        this.requestCounterOrState = requestCounter;
        this.errorState = errorState;
        this.pinState = pinState;
        this.hintState = hintState;
        this.resultState = resultState;
    }

    public TapsignerSignAction(Activity activity, Context context, MessageSink viewModel, MutableStateHolder codeState, MutableStateHolder messageState, MutableStateHolder hintState, MutableStateHolder resultState, MutableStateHolder pendingState, MutableStateHolder settingsState) {
        this.variant = 1;
        this.adapterOrActivity = activity;
        this.signerOrContext = context;
        this.walletOrViewModel = viewModel;
        this.errorState = codeState;
        this.pinState = messageState;
        this.hintState = hintState;
        this.resultState = resultState;
        this.walletIdOrState = pendingState;
        this.requestCounterOrState = settingsState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
        case 0: {
            NfcAdapter nfcAdapter;
            Action onStart;
            PsbtSigningViewModel viewModel;
            String activeWalletId;
            AtomicLong requestCounter;
            MutableStateHolder errorState;
            MutableStateHolder pinState;
            MutableStateHolder hintState;
            MutableStateHolder resultState;
            nfcAdapter = (NfcAdapter) this.adapterOrActivity;
            onStart = (Action) this.signerOrContext;
            viewModel = (PsbtSigningViewModel) this.walletOrViewModel;
            activeWalletId = (String) this.walletIdOrState;
            requestCounter = (AtomicLong) this.requestCounterOrState;
            errorState = this.errorState;
            pinState = this.pinState;
            hintState = this.hintState;
            resultState = this.resultState;
                // The checks run in order and stop at the first failure, whose message goes to
                // errorState; nothing else changes on failure.
                if (nfcAdapter == null) {
                    errorState.setValue("This phone does not report NFC hardware");
                } else if (!nfcAdapter.isEnabled()) {
                    errorState.setValue("NFC is off in Android settings");
                } else if (((String) pinState.getValue()).length() < 6 || ((String) pinState.getValue()).length() > 32) {
                    errorState.setValue("Enter the TAPSIGNER PIN");
                } else if (!PinField.isPrintableAsciiString((String) pinState.getValue())) {
                    errorState.setValue("TAPSIGNER PIN must use printable ASCII without spaces");
                } else {
                    PackedFloatPair request;
                    String str;
                    // onStart runs before the view-model checks, so it runs even if one of them
                    // then refuses the request.
                    onStart.invoke();
                    // Holding the lock makes the snapshot read, the busy claim and the
                    // pendingRequest assignment one step relative to other code that synchronizes
                    // on the same lock.
                    synchronized (viewModel.lock) {
                        UiState8 state = (UiState8) viewModel.uiState.getValue();
                        SigningSession session = viewModel.currentSigning;
                        // Loop variable for the compare-and-set updates; "state" keeps the snapshot read above.
                        UiState8 current;
                        request = null;
                        // The active wallet id must be non-blank and equal both the UI state's
                        // wallet id and the current session's; session is dereferenced further
                        // down only inside this branch.
                        if (!AddressUtils.isNullOrBlank(activeWalletId) && activeWalletId.equals(state.walletId) && ComposableDefaults.equalsNullSafe(session != null ? session.walletId : null, activeWalletId)) {
                            if (!ComposableDefaults.equalsNullSafe(state.deviceType, "TAPSIGNER")) {
                                str = "Select TAPSIGNER before starting NFC signing";
                                // Each refusal writes its message into the UI state with a
                                // compare-and-set retry loop. The loop rereads the current value
                                // and retries if another writer changed it in between, so
                                // concurrent updates are not overwritten.
                                do {
                                    current = (UiState8) viewModel.uiState.getValue();
                                } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                            } else if (!state.reviewAcknowledged || state.transactionReview == null) {
                                str = "Review and approve the unsigned transaction before TAPSIGNER signing";
                                do {
                                    current = (UiState8) viewModel.uiState.getValue();
                                } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                            } else if (!state.requiresHighFeeConfirmation || state.highFeeAcknowledged) {
                                if (AddressUtils.isNullOrBlank(state.psbtBase64) || AddressUtils.isNullOrBlank(session.unsignedPsbtBase64)) {
                                    str = "No PSBT is loaded";
                                    do {
                                        current = (UiState8) viewModel.uiState.getValue();
                                    } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                                } else if (!viewModel.busy.compareAndSet(false, true)) {
                                    str = "A signer operation is already in progress";
                                    do {
                                        current = (UiState8) viewModel.uiState.getValue();
                                    } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                                } else {
                                    // The request id comes from the view model's own counter and
                                    // is stored both in pendingRequest and in the request built
                                    // below, so both carry the same number.
                                    long requestId = viewModel.requestIds.incrementAndGet();
                                    String str2 = state.psbtBase64;
                                    viewModel.pendingRequest = new PendingSignRequest(requestId, session, str2);
                                    do {
                                        current = (UiState8) viewModel.uiState.getValue();
                                    } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, null, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                                    String psbt = state.psbtBase64;
                                    psbt.getClass();
                                    // The request reuses PackedFloatPair: packed holds the request
                                    // id and orientation holds the base64 PSBT.
                                    PackedFloatPair packedFloatPair = new PackedFloatPair();
                                    packedFloatPair.packed = requestId;
                                    packedFloatPair.orientation = psbt;
                                    request = packedFloatPair;
                                }
                            } else {
                                str = "Acknowledge the high fee before TAPSIGNER signing";
                                do {
                                    current = (UiState8) viewModel.uiState.getValue();
                                } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                            }
                        } else {
                            str = "Security: TAPSIGNER request does not belong to the active wallet";
                            do {
                                current = (UiState8) viewModel.uiState.getValue();
                            } while (!viewModel.uiState.compareAndSet(current, UiState8.copy(current, null, str, false, false, null, false, false, 0, false, null, null, null, null, null, false, false, false, false, 524283)));
                        }
                    }
                    // request stays null on every refusal path, so in those cases the PIN is kept
                    // and no result is published.
                    if (request != null) {
                        // The PIN is copied to a char array and the text state is cleared before
                        // the CardSignature is published.
                        char[] pin = ((String) pinState.getValue()).toCharArray();
                        pin.getClass();
                        pinState.setValue("");
                        errorState.setValue(null);
                        hintState.setValue("Hold TAPSIGNER against the phone until every input is signed.");
                        // This counter is separate from the view model's request ids; it numbers
                        // each CardSignature handed to resultState.
                        long requestIdCounter = requestCounter.incrementAndGet();
                        resultState.setValue(new CardSignature(requestIdCounter, request, pin));
                    }
                }
                return Unit.INSTANCE;
        }
        case 1: {
            Activity activity = (Activity) this.adapterOrActivity;
            Context context = (Context) this.signerOrContext;
            MessageSink viewModel = (MessageSink) this.walletOrViewModel;
            // The spend code must be 6 to 32 characters long; for example, 4 characters leaves the
            // flow unstarted and writes a message to pinState.
            int n = ((String) this.errorState.getValue()).length();
            if (n < 6 || n > 32) {
                this.pinState.setValue("Enter the 6-digit SATSCARD spend code");
            } else {
                SpendPinFlow callback = new SpendPinFlow(this.hintState, this.errorState, this.resultState, this.pinState, (MutableStateHolder) this.walletIdOrState, 1);
                // With biometric-for-send off, the flow runs at once; otherwise it is handed to
                // ErrorSender.authenticate together with a MessageSinkCallback and a tag.
                if (!((UiState) ((MutableStateHolder) this.requestCounterOrState).getValue()).biometricForSendEnabled) {
                    callback.run();
                } else if (activity != null && ErrorSender.canAuthenticate(context)) {
                    ErrorSender.authenticate(activity, "Authenticate SATSCARD unseal", "Verify your identity before permanently unsealing and signing the sweep", callback, new MessageSinkCallback(viewModel, 2), new IntTag(26), false);
                } else {
                    viewModel.showError(Build.VERSION.SDK_INT < 30 ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry. A Clench app PIN does not replace per-action Android authentication." : "Configure a strong biometric or device credential in Android settings, then retry.");
                }
            }
            return Unit.INSTANCE;
        }
        // The constructors set only variants 0 and 1.
        default:
            throw new AssertionError();
        }
    }
}
