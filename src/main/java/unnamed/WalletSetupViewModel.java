package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Creating a new wallet's seed: the chosen word count and the words generated for it. */
public final class WalletSetupViewModel extends CloseableViewModel {
    public final WalletCacheLeases leases;
    public final MnemonicGenerator mnemonicGenerator;
    public final MutableStateFlow state;
    /** The last generated words, kept for the verification step. */
    public List words;

    public WalletSetupViewModel(WalletCacheLeases leases, MnemonicGenerator mnemonicGenerator) {
        this.leases = leases;
        this.mnemonicGenerator = mnemonicGenerator;
        this.state = StateFlowKt.MutableStateFlow(new SetupState("", 12, java.util.Collections.emptyList(), false, null, null));
    }
}
