package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** View model of an export of entries into a stored wallet: its state and the wallet repository. */
public final class ExportModel extends CloseableViewModel {
    /** The export state, an ExportState; updated with compare-and-set. */
    public final MutableStateFlow<Object> state;
    /** The wallets the entries are written to. */
    public final WalletRepository repository;

    public ExportModel(WalletRepository repository, List<String> items) {
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(new ExportState(items, null, false, null));
    }
}
