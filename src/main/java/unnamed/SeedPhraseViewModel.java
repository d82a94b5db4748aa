package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of a wallet's backup screen: its state (a SeedPhraseUiState) and the wallet it
 * shows (SeedPhraseCheck kind 0 sets it; kind 1 reads the words through the repository under a
 * cache lease and shows them only while that wallet is still the one shown).
 */
public final class SeedPhraseViewModel extends CloseableViewModel {
    public final WalletRepository repository;
    public final NodeConfig settings;
    public final MutableStateFlow state;
    /** The id of the wallet shown now. */
    public volatile String currentSeed = "";

    public SeedPhraseViewModel(WalletRepository repository, NodeConfig settings, String walletId) {
        this.repository = repository;
        this.settings = settings;
        this.state = StateFlowKt.MutableStateFlow(new SeedPhraseUiState(walletId, null, false, null, true));
    }
}
