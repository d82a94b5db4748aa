package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of hardware signing of a PSBT (hw_psbt/{walletId}/{deviceType}): a signing session
 * takes the PSBT a send handed on (the signing store, handoffStore) for the device, the PSBT is
 * reviewed against the wallet (ContinuationTask 27), the device's signed PSBTs are combined into it
 * (TxBroadcastLambda 1) and the complete transaction is broadcast (TaskRunner 27). Its state is a
 * UiState8. Reads and swaps of the session, and the checks before a signer operation, happen under
 * lock; busy lets one signer operation run at a time.
 */
public final class PsbtSigningViewModel extends CloseableViewModel {
    private static final String NOTHING_PENDING = "No transaction is waiting to be signed for this wallet";

    public final Object lock = new Object();
    /** The signing screen's state. */
    public final MutableStateFlow<UiState8> uiState;
    /** The active signing session, or null; guarded by lock. */
    public SigningSession currentSigning;
    /** Set while a signer operation (a card's signing, an import, a broadcast) runs. */
    public final AtomicBoolean busy = new AtomicBoolean(false);
    /** The last id given to a TAPSIGNER signing request. */
    public final AtomicLong requestIds = new AtomicLong(0L);
    /** The TAPSIGNER signing request waiting for the card's result, or null; guarded by lock. */
    public PendingSignRequest pendingRequest;
    /** The last generation handed to a signing session; a new session takes the next one. */
    public final AtomicLong generationCounter = new AtomicLong(0L);
    /** The last finished signing result, kept per session. */
    public final SignResultCache resultCache = new SignResultCache();
    /** A signer result not yet applied to the state, or null; cleared when the session changes. */
    public Object pendingResult;
    /** The wallets the signed PSBTs belong to; reviews, imports and broadcasts go through it. */
    public final WalletRepository repository;
    /** The app's PSBT pending signing, which a session takes. */
    public final SigningState handoffStore;
    /** The device (DeviceInfo name) the screen signs with, as its last request named it. */
    private String device = "";

    public PsbtSigningViewModel(WalletRepository repository, SigningState handoffStore) {
        this.repository = repository;
        this.handoffStore = handoffStore;
        // No PSBT loaded: empty ids, no discard notice, not loading a review.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState8(null, "", "", "", 1024 | 32768));
    }

    /** The round for walletId and the device; payload and kind are those of an outside session's request. */
    public final SignRequest buildRequest(String walletId, String deviceName, String payload, RequestKind kind) {
        if (kind == null) {
            device = deviceName;
        }
        return new SignRequest(walletId, deviceName, payload, kind);
    }

    /**
     * Takes the PSBT pending signing for walletId into a new session for the screen's device; with
     * none pending, the session already signing for walletId goes on, and without one the screen
     * shows that nothing waits.
     */
    public final void load(String walletId) {
        synchronized (lock) {
            SignerFile file = handoffStore.consume(walletId, device, null, null);
            if (file != null) {
                start(new SigningSession(generationCounter.incrementAndGet(), walletId, file.unsignedPsbt), file.psbt, device);
            } else if (currentSigning == null || !walletId.equals(currentSigning.walletId)) {
                uiState.setValue(new UiState8(NOTHING_PENDING, "", "", "", 1024 | 32768));
            }
        }
    }

    /**
     * Makes session the active signing session: its wallet and unsigned PSBT replace the state's,
     * with every earlier result cleared, and the PSBT's review starts. Work still running for an
     * older session no longer updates the state.
     */
    public final void startBroadcast(SigningSession session) {
        synchronized (lock) {
            start(session, session.unsignedPsbtBase64, uiState.getValue().deviceType);
        }
    }

    /** Signs psbt (a session's PSBT for walletId, base64) in a new session for the screen's device. */
    public final void show(String walletId, String psbt) {
        synchronized (lock) {
            String text = psbt.trim();
            start(new SigningSession(generationCounter.incrementAndGet(), walletId, text), text, device);
        }
    }

    /** Under lock: session signs psbt on the device; the review of psbt is loading. */
    private void start(SigningSession session, String psbt, String deviceType) {
        currentSigning = session;
        pendingResult = null;
        uiState.setValue(new UiState8(null, null, false, false, null, false, !psbt.equals(session.unsignedPsbtBase64), 0,
                false, null, session.walletId, psbt, deviceType, null, true, false, false, false));
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null, new ContinuationTask(this, session, psbt, null, 27), 3);
    }

    /** The user approved the reviewed transaction (its outputs, change and fee) for signing. */
    public final void acknowledgeReview() {
        UiState8 current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState8.copy(current, null, null, false, false, null, false, false, 0, false,
                null, null, null, null, null, false, true, false, false, 458750)));
    }

    /** The user accepted the reviewed transaction's unusually high fee. */
    public final void acknowledgeHighFee() {
        UiState8 current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState8.copy(current, null, null, false, false, null, false, false, 0, false,
                null, null, null, null, null, false, false, false, true, 262142)));
    }

    /**
     * Lets work started for session go on: returns while session is still the active signing
     * session and throws SecurityException once another session replaced it (or none is active),
     * so no result of an abandoned session is broadcast or shown.
     */
    public final void touchSession(SigningSession session) {
        synchronized (lock) {
            if (currentSigning != session) {
                throw new SecurityException("The signing session changed; the operation was stopped");
            }
        }
    }

    /**
     * Combines the device's signed PSBT into the session's PSBT (TxBroadcastLambda 1); the state
     * then carries the new signatures, so the next cosigner signs on top of them.
     */
    public final void importSigned(String walletId, String signedPsbt) {
        SigningSession session;
        String current;
        synchronized (lock) {
            session = currentSigning;
            current = uiState.getValue().psbtBase64;
            if (session == null || !session.walletId.equals(walletId) || current.isEmpty()) {
                showError(NOTHING_PENDING);
                return;
            }
            if (!busy.compareAndSet(false, true)) {
                showError("A signer operation is already in progress");
                return;
            }
        }
        CoroutineLauncher.launch(ModifierFactory.scopeOf(this), null, null,
                new TxBroadcastLambda(this, session, current, signedPsbt.trim(), null, 1), 3);
    }

    /**
     * Drops the TAPSIGNER request that token names (a card exchange that failed, was cancelled or
     * ended without a result) and frees the view model for the next signer operation. A request
     * already taken, or another one, is left alone.
     */
    public final void release(PackedFloatPair token) {
        synchronized (lock) {
            if (pendingRequest != null && pendingRequest.requestId == token.packed) {
                pendingRequest = null;
                busy.set(false);
            }
        }
    }

    /** Forgets what the device gave back (the result has been confirmed or dismissed). */
    public final void clearResult() {
        UiState8 current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState8.copy(current, null, null, false, false, null, false, false, 0, false,
                null, null, null, null, null, false, false, false, false, 523166)));
    }

    /** Shows message as the screen's error (e.g. an NFC or scan failure). */
    public final void showError(String message) {
        UiState8 current;
        do {
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, UiState8.copy(current, null, message, false, false, null, false, false, 0, false,
                null, null, null, null, null, false, false, false, false, 524266)));
    }

    /**
     * Reserves the PSBT pending signing for a new file hand-off of kind (the PSBT file going to the
     * hardware signer of device type deviceName, or its signed file coming back): the hand-off's
     * id, or null when no PSBT is pending or one is reserved already. handoffStore.release frees
     * it again.
     */
    public final String createHandoff(RequestKind kind, String deviceName) {
        synchronized (handoffStore) {
            handoffStore.clearExpired();
            PendingPsbt current = handoffStore.getPending();
            if (current == null || current.handoffId != null) {
                return null;
            }
            String id = java.util.UUID.randomUUID().toString();
            handoffStore.setPending(new PendingPsbt(current.walletId, current.psbtBase64, current.unsignedPsbtBase64,
                    current.outputPaymentFingerprint, current.createdAtMillis, id));
            return id;
        }
    }
}
