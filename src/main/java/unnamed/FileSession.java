package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of hardware signing of a PSBT: the signing state, the signing session now active
 * (null when none), a flag that lets only one signer operation run at a time and the counter that
 * numbers sessions. Reads and swaps of the session happen under lock.
 */
public final class FileSession extends CloseableViewModel {
    public final Object lock = new Object();
    /** The signing screen's state. */
    public final MutableStateFlow<UiState8> uiState;
    /** The active signing session, or null; guarded by lock. */
    public SigningSession currentSigning;
    /** Set while a signer operation runs. */
    public final AtomicBoolean busy = new AtomicBoolean(false);
    /** The last generation handed to a signing session; a new session takes the next one. */
    public final AtomicLong generationCounter = new AtomicLong(0L);
    /** The last finished signing result, kept per session. */
    public final SignResultCache resultCache = new SignResultCache();
    /** A signer result not yet applied to the state, or null; cleared when the session changes. */
    public Object pendingResult;
    /** The wallets the signed PSBTs belong to; reviews of a PSBT are built from them. */
    public final WalletRepository repository;
    /** The signing hand-offs in flight. */
    public final HandoffStore handoffStore = new HandoffStore();

    public FileSession(WalletRepository repository) {
        this.repository = repository;
        // No PSBT loaded: empty ids, no discard notice, not loading a review.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState8(null, "", "", "", 1024 | 32768));
    }

    /**
     * Opens a signing hand-off of kind (a PSBT file to a hardware signer, or its signed file back)
     * with the device type deviceName; its id, or null while one of the same kind and device is
     * open.
     */
    public String createHandoff(RequestKind kind, String deviceName) {
        return handoffStore.issue(kind, deviceName);
    }
}
