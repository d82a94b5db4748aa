package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the multisig PSBT screen: its state, the signing session now active (null when
 * none) and a flag that lets only one signer operation run at a time. Reads and writes of the
 * session and the checks before a broadcast happen under lock.
 */
public final class BroadcastController extends CloseableViewModel {
    public final Object lock = new Object();
    public final MutableStateFlow<BroadcastUiState> state;
    public final AtomicBoolean inFlight = new AtomicBoolean(false);
    public SigningSession signing;
    /**
     * The app's WalletRepository, which broadcasts and imports signed PSBTs. Typed Object while
     * WalletRepository waits in pending/; its users cast it (TxBroadcastLambda).
     */
    public final Object walletRepository;

    public BroadcastController(Object walletRepository) {
        this.walletRepository = walletRepository;
        this.state = StateFlowKt.MutableStateFlow(new BroadcastUiState(null, "", null, false, false, null, false, false, 0,
                false, null, null, null, null, null, false, false, false, false));
    }

    /**
     * Makes session the active signing session: its wallet and PSBT replace the state's, with every
     * earlier result cleared. Work still running for an older session no longer updates the state.
     */
    public final void startBroadcast(SigningSession session) {
        synchronized (lock) {
            signing = session;
            state.setValue(new BroadcastUiState(session.walletId, session.unsignedPsbtBase64, null, false, false, null,
                    false, false, 0, false, null, null, null, null, null, false, false, false, false));
        }
    }

    /**
     * Lets work started for session go on: returns while session is still the active signing
     * session and throws SecurityException once another session replaced it (or none is active),
     * so no result of an abandoned session is broadcast or shown.
     */
    public final void touchSession(SigningSession session) {
        synchronized (lock) {
            if (signing != session) {
                throw new SecurityException("The signing session changed; the operation was stopped");
            }
        }
    }
}
