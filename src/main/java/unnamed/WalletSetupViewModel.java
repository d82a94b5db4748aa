package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Creating a new wallet: its seed (the chosen word count and the words generated for it), its
 * name and passphrase, and the script type its descriptors are made with (BIP84 unless chosen).
 */
public final class WalletSetupViewModel extends CloseableViewModel {
    public final WalletRepository repository;
    public final WalletCacheLeases leases;
    public final MnemonicGenerator mnemonicGenerator;
    public final MutableStateFlow state;
    /** The descriptor template (a DescriptorFactoryHolder) the wallet is created with. */
    public final MutableStateFlow scriptType = StateFlowKt.MutableStateFlow(DescriptorFactoryHolder.BIP84);
    /** The last generated words, kept for the verification step. */
    public List words;

    public WalletSetupViewModel(WalletRepository repository) {
        this.repository = repository;
        this.leases = repository.cacheLeases;
        this.mnemonicGenerator = repository.mnemonicGenerator;
        this.state = StateFlowKt.MutableStateFlow(new SetupState("", 12, java.util.Collections.emptyList(), false, null, null));
    }
}
