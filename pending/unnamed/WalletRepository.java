package unnamed;

import android.content.Context;

import org.pelrador.Network;
import org.pelrador.Psbt;
import org.pelrador.Transaction;

/**
 * The app's wallet repository: the one place that opens wallets of the engine (org.pelrador),
 * keeps them while in use and stores what the app knows about them through the DAOs. Built once
 * by the application component.
 */
public final class WalletRepository {
    public final Context context;
    public final WalletLocalStore localStore;
    public final WalletLocalStore walletDao;
    public final TransactionLabelDao labelDao;
    public final UtxoMetadataDao utxoMetadataDao;
    public final AddressBookDao addressBookDao;
    public final DatabaseKeyStore keyStore;
    public final NodeConfig nodeConfig;
    public final ElectrumRegistry electrumRegistry;
    public final IoDispatcher ioDispatcher;
    public final TxBroadcastProvider broadcaster;
    public final WalletCacheLeases cacheLeases;
    /** Makes the seeds of new signers. */
    public final MnemonicGenerator mnemonicGenerator = new MnemonicGenerator();

    public WalletRepository(Context context, WalletLocalStore localStore, WalletLocalStore walletDao, TransactionLabelDao labelDao,
            UtxoMetadataDao utxoMetadataDao, AddressBookDao addressBookDao, DatabaseKeyStore keyStore, NodeConfig nodeConfig,
            ElectrumRegistry electrumRegistry, IoDispatcher ioDispatcher, TxBroadcastProvider broadcaster, WalletCacheLeases cacheLeases) {
        this.context = context;
        this.localStore = localStore;
        this.walletDao = walletDao;
        this.labelDao = labelDao;
        this.utxoMetadataDao = utxoMetadataDao;
        this.addressBookDao = addressBookDao;
        this.keyStore = keyStore;
        this.nodeConfig = nodeConfig;
        this.electrumRegistry = electrumRegistry;
        this.ioDispatcher = ioDispatcher;
        this.broadcaster = broadcaster;
        this.cacheLeases = cacheLeases;
    }

    /**
     * An Electrum fee estimate (BTC per kvB) as a fee rate in sat/vB, or null when there is no
     * estimate (null, or the server's negative "unknown").
     */
    public static Float toFeeRate(Double btcPerKvB) {
        if (btcPerKvB == null || btcPerKvB.isNaN() || btcPerKvB < 0.0) {
            return null;
        }
        // 1 BTC/kvB = 100,000,000 sat per 1,000 vB = 100,000 sat/vB.
        return (float) (btcPerKvB * 100_000.0);
    }

    /** The text as a PSBT (base64, surrounding blanks ignored), or null when it is not one. */
    public static Psbt parsePsbt(String text) {
        try {
            return new Psbt(text.trim());
        } catch (Exception notPsbt) {
            return null;
        }
    }

    /**
     * The bytes of a raw transaction given as hex (surrounding blanks ignored); throws
     * IllegalArgumentException when the text is not an even-length hex string.
     */
    public static byte[] decodeTransaction(String hex) {
        String text = hex.trim();
        if (text.isEmpty() || text.length() % 2 != 0) {
            throw new IllegalArgumentException("Not a raw transaction in hex");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a raw transaction in hex");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /** The network the app is set to: testnet when the settings say so, else bitcoin. */
    public Network network() {
        return nodeConfig.isTestnet() ? Network.TESTNET : Network.BITCOIN;
    }

    /**
     * A key expression with its origin: "[FINGERPRINT/path]key", where path is the derivation
     * path without its leading "m/" and key is the extended key text with any origin and
     * trailing wildcard the engine printed removed. Used for both the public and the private key.
     */
    public static String formatDescriptor(String key, String fingerprint, String derivationPath) {
        String bare = key.trim();
        if (bare.startsWith("[")) {
            int close = bare.indexOf(']');
            if (close >= 0) {
                bare = bare.substring(close + 1);
            }
        }
        if (bare.endsWith("/*")) {
            bare = bare.substring(0, bare.length() - 2);
        }
        String path = derivationPath.startsWith("m/") ? derivationPath.substring(2)
                : derivationPath.equals("m") ? "" : derivationPath;
        return "[" + fingerprint + (path.isEmpty() ? "" : "/" + path) + "]" + bare;
    }

    /**
     * Sends the transaction to the Electrum server of config (through the Tor proxy when Tor is on
     * or the server is an onion service) and returns its txid as hex. The server is registered
     * first, so later connections check the same certificate pin.
     */
    public String broadcast(ElectrumConfig config, Transaction transaction) {
        electrumRegistry.register(config);
        ClientHolder holder = new ConnectionTester(nodeConfig).test(config);
        try {
            return holder.client.transactionBroadcast(transaction).toString();
        } finally {
            holder.close();
        }
    }
}
