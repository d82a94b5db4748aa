package unnamed;

/**
 * The view model of the server set-up screen: it saves the chosen server or offline mode in the
 * node settings (through its coroutines, see WalletSuspendAction case 4 and SuspendWork case 5).
 */
public final class CoroutineScopeHolder extends CloseableViewModel {
    public final NodeConfig nodeConfig;
    /** The own-node check's state (an AddressResolveState; AddressResolveJob ends it). */
    public final kotlinx.coroutines.flow.MutableStateFlow c =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AddressResolveState(null, false));

    public CoroutineScopeHolder(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }
}
