package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

/** The view model of the wallet list: the listed wallets and the pending navigation events. */
public final class NetworkStateHolder extends CloseableViewModel {
    /** The screen state (a UiState3). */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new UiState3(null, null, new ArrayList<>(), true));
}
