package unnamed;

/**
 * The app's I/O dispatch settings holder, bound to the node settings it runs under. One instance,
 * made by the application component and handed to the wallet repository and view models.
 */
public final class IoDispatcher {
    /** The node settings (network, Tor, offline mode) the I/O work follows. */
    public final NodeConfig nodeConfig;

    public IoDispatcher(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }
}
