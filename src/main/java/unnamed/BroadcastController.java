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

    public BroadcastController() {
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
}
