package unnamed;

/**
 * Provides the app's transaction broadcasting: the shared random source and the broadcast
 * factory it builds with. One instance, made by the application component for the wallet
 * repository.
 */
public final class TxBroadcastProvider {
    public final RandomSource randomSource;
    public final TxBroadcastFactory factory;

    public TxBroadcastProvider(RandomSource randomSource, TxBroadcastFactory factory) {
        this.randomSource = randomSource;
        this.factory = factory;
    }
}
