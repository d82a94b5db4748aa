package unnamed;

import net.tordario.wallet.data.local.ClenchDatabase;

/**
 * Fetches what the app stores about wallets and their devices from the database: the wallets,
 * their transaction labels and UTXO metadata, under the node settings. One instance, made by the
 * application component.
 */
public final class DeviceFetcher {
    /** The companion object; carries no state. */
    public static final Companion companion = new Companion();

    public final ClenchDatabase database;
    public final WalletLocalStore walletLocalStore;
    public final TransactionLabelDao transactionLabelDao;
    public final UtxoMetadataDao utxoMetadataDao;
    public final NodeConfig nodeConfig;

    public DeviceFetcher(ClenchDatabase database, WalletLocalStore walletLocalStore, TransactionLabelDao transactionLabelDao,
            UtxoMetadataDao utxoMetadataDao, NodeConfig nodeConfig) {
        this.database = database;
        this.walletLocalStore = walletLocalStore;
        this.transactionLabelDao = transactionLabelDao;
        this.utxoMetadataDao = utxoMetadataDao;
        this.nodeConfig = nodeConfig;
    }

    /** DeviceFetcher's companion object. */
    public static final class Companion {
        private Companion() {
        }
    }
}
