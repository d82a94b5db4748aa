package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The address list screen's view model: its state, the wallet repository it syncs and reads
 * addresses through, and the settings that name the Electrum server.
 */
public final class SyncScope extends CloseableViewModel {
    /** The screen's state, a SyncState. */
    public final MutableStateFlow<SyncState> state = StateFlowKt.MutableStateFlow(new SyncState());
    /** The wallet repository (a WalletRepository). */
    public final Object repository;
    public final NodeConfig settings;

    public SyncScope(Object repository, NodeConfig settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
