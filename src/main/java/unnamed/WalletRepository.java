package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.pelrador.FeeRate;
import org.pelrador.KeychainKind;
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
    /** The DAO of the wallets' transaction rows, on the same database as walletDao. */
    public final EntityDao entityDao;
    /** Runs the engine work of the repository off the main thread, under a cache lease. */
    public final WalletWorker worker;
    /** Makes the seeds of new signers. */
    public final MnemonicGenerator mnemonicGenerator = new MnemonicGenerator();
    /** The wallets open now, by wallet id; loadWallet fills it. */
    public final ConcurrentHashMap<String, WalletHandle> walletCache = new ConcurrentHashMap<>();
    /** One mutex per wallet id, serialising the operations on that wallet. */
    public final ConcurrentHashMap<String, Mutex> walletMutexes = new ConcurrentHashMap<>();
    /** The height of the Electrum server's best block when a wallet last synced, or null before. */
    public volatile Long chainTip;
    /** The passphrase wallets unlocked with their passphrase since the app started, by wallet id. */
    public final java.util.Set<String> unlockedWallets = ConcurrentHashMap.newKeySet();
    /** Held around the operations that change or spend (broadcast, unlock, phone signing): one at a time. */
    public final WalletLock walletLock = new WalletLock();
    /** Guards {@link #currentLease}. */
    public final Object leaseLock = new Object();
    /** The eviction ticket of the securing in progress (WalletCacheCleanupCoroutine), or null. */
    public EvictionTicket currentLease;
    /** Open wallets a cache wipe could not close, kept to close at the next one. */
    public final java.util.ArrayList<WalletHandle> pendingClose = new java.util.ArrayList<>();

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
        this.entityDao = new EntityDao(walletDao.walletDao);
        this.worker = new WalletWorker(cacheLeases);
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

    private volatile boolean electrumSucceeded;

    /** Whether the Electrum server of the settings answered since the app started. */
    public boolean isCurrentElectrumSuccessful() {
        return electrumSucceeded;
    }

    /** Remembers that the Electrum server of the settings answered. */
    public void rememberCurrentElectrumSuccess() {
        electrumSucceeded = true;
    }

    /** The stored name of the network the app is set to: "testnet" or "mainnet" (as in WalletEntity). */
    public String networkName() {
        return network() == Network.BITCOIN ? "mainnet" : "testnet";
    }

    /** Whether the descriptor or key text holds private key material: an extended private key (xprv, tprv and their SLIP-132 forms). */
    public static boolean isPrivateDescriptor(String text) {
        return java.util.regex.Pattern.compile("[xtyzuvYZUV]prv[1-9A-HJ-NP-Za-km-z]{100,}").matcher(text).find();
    }

    /** The bytes of a wallet's identicon (the fingerprint visual of wallet_info): SHA-256 of its public descriptor without checksum, and of salt when given. */
    public static byte[] generateIdenticon(String descriptor, String salt) {
        int hash = descriptor.indexOf('#');
        String text = (hash >= 0 ? descriptor.substring(0, hash) : descriptor) + (salt != null ? salt : "");
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    /** The engine's fee rate of satPerVb sat/vB: 250 sat per 1000 weight units each, rounded. */
    public static FeeRate feeRateOf(float satPerVb) {
        return FeeRate.fromSatPerKwu(Math.round(satPerVb * 250.0));
    }

    /**
     * Sends the transaction to the Electrum server of config (through the Tor proxy when Tor is on
     * or the server is an onion service) and returns its txid as hex. The server is registered
     * first, so later connections check the same certificate pin.
     */
    public String broadcast(ElectrumConfig config, Transaction transaction) {
        try (ClientHolder holder = connect(config)) {
            return holder.client.transactionBroadcast(transaction).toString();
        }
    }

    /**
     * Sends transaction, of wallet walletId, to the Electrum server of the settings under lease (a
     * live lease of cacheLeases) and returns its txid as hex. fee (sat) and the virtual size
     * estimated for it once signed (estimated) come from its PSBT, null for a raw transaction; the
     * server takes only the transaction, and no caller shows what else they are for.
     */
    public String broadcast(String walletId, Transaction transaction, ImportCallback lease, Long fee, Long estimatedSize, boolean estimated) {
        cacheLeases.checkLease(lease);
        return broadcast(nodeConfig.server(), transaction);
    }

    /**
     * A connection to the Electrum server of config (through the Tor proxy when Tor is on or the
     * server is an onion service), registered first so it checks the server's certificate pin.
     * The caller closes it.
     */
    public ClientHolder connect(ElectrumConfig config) {
        electrumRegistry.register(config);
        return new ConnectionTester(nodeConfig).test(config);
    }

    /**
     * The mutex of wallet walletId (made on first use): held around every load, read and change
     * of that wallet, so two of them never use its engine wallet at once. Not reentrant.
     */
    public Mutex walletMutex(String walletId) {
        return walletMutexes.computeIfAbsent(walletId, id -> MutexKt.Mutex(false));
    }

    /** The mutex of wallet walletId (walletMutex), as TxBroadcastJob names it. */
    public Mutex walletLock(String walletId) {
        return walletMutex(walletId);
    }

    /**
     * Whether passphrase wallet walletId was unlocked with its passphrase (PassphraseWalletCreator)
     * since the app started: it has no stored secret to reopen it from, so until then it counts as
     * locked.
     */
    public boolean isUnlocked(String walletId) {
        return walletId != null && unlockedWallets.contains(walletId);
    }

    /**
     * Suspends until wallet walletId is open and returns it: the one in walletCache, else the
     * stored one, opened from its database file. lease must be a live lease of cacheLeases (else
     * IllegalStateException). Callers hold walletMutex(walletId).
     */
    public Object loadWallet(String walletId, ImportCallback lease, Continuation<? super WalletHandle> completion) {
        cacheLeases.checkLease(lease);
        WalletHandle open = walletCache.get(walletId);
        if (open != null) {
            return open;
        }
        return WalletRepositoryOpsKt.openStoredWallet(this, walletId, completion);
    }

    /**
     * Suspends while wallet walletId is synced with the Electrum server of config (full scan,
     * applied and persisted; the first commit's syncWallet) and returns its balance afterwards (a WalletBalance).
     */
    public Object sync(String walletId, ElectrumConfig config, Continuation<? super WalletBalance> completion) {
        return WalletRepositoryOpsKt.syncStoredWallet(this, walletId, config, completion);
    }

    /**
     * Suspends while the first count addresses of keychain of wallet walletId are derived, and
     * returns them (AddressResult, index 0 first) with whether each is used.
     */
    public Object getAddresses(String walletId, KeychainKind keychain, int count, Continuation<? super List<AddressResult>> completion) {
        return WalletRepositoryOpsKt.walletAddresses(this, walletId, keychain, count, completion);
    }

    /**
     * Closes wallet walletId if it is open (its engine wallet, then its persister) and drops it
     * from walletCache; lease must be a live lease of cacheLeases. The caller then deletes the
     * wallet's files and rows. An object that fails to close is quarantined and the cache needs a
     * restart (WalletCleanupException).
     */
    public void resetState(String walletId, ImportCallback lease) {
        cacheLeases.checkLease(lease);
        WalletHandle handle = walletCache.remove(walletId);
        if (handle != null) {
            cacheLeases.closeAllOrThrow(List.of(
                    new KeyValuePair(handle.wallet, (Action) () -> {
                        handle.wallet.destroy();
                        return kotlin.Unit.INSTANCE;
                    }),
                    new KeyValuePair(handle.persister, (Action) () -> {
                        handle.persister.destroy();
                        return kotlin.Unit.INSTANCE;
                    })));
        }
    }

    /**
     * Whether the descriptor is a multisig one: it holds a multi, sortedmulti, multi_a or
     * sortedmulti_a fragment.
     */
    public boolean isMultisigDescriptor(String descriptor) {
        String text = descriptor.toLowerCase(java.util.Locale.ROOT);
        return text.contains("multi(") || text.contains("multi_a(");
    }

    /**
     * Registers wallet walletId, just made or rebuilt by its creator, as open: later loadWallet
     * calls get this handle. lease must be a live lease of cacheLeases. A handle already open under
     * that id is closed (WalletCleanupException when it cannot be).
     */
    public void openWallet(String walletId, WalletHandle handle, ImportCallback lease) {
        cacheLeases.checkLease(lease);
        WalletHandle previous = walletCache.put(walletId, handle);
        if (previous != null && previous != handle) {
            cacheLeases.closeAllOrThrow(List.of(
                    DescriptorKeyFactory.create(previous.wallet, (org.pelrador.Wallet wallet) -> {
                        wallet.destroy();
                        return kotlin.Unit.INSTANCE;
                    }),
                    DescriptorKeyFactory.create(previous.persister, (org.pelrador.Persister persister) -> {
                        persister.destroy();
                        return kotlin.Unit.INSTANCE;
                    })));
        }
    }

    /**
     * Destroys a pair of descriptors (external and change) that no wallet took, the change one
     * first. Does not throw: a descriptor that fails to close is quarantined by cacheLeases.
     */
    public void closeDescriptors(DescriptorPair descriptors) {
        java.util.ArrayList<KeyValuePair> entries = new java.util.ArrayList<>();
        entries.add(DescriptorKeyFactory.create(descriptors.getChange(), (org.pelrador.Descriptor descriptor) -> {
            descriptor.destroy();
            return kotlin.Unit.INSTANCE;
        }));
        entries.add(DescriptorKeyFactory.create(descriptors.getExternal(), (org.pelrador.Descriptor descriptor) -> {
            descriptor.destroy();
            return kotlin.Unit.INSTANCE;
        }));
        cacheLeases.releaseAll(entries);
    }

    /**
     * Imports signedPsbt into a signing session whose PSBT was sessionPsbt and now is currentPsbt
     * (with the signatures collected so far; null means none yet). All three must be PSBTs of the
     * same transaction, else SecurityException. The result holds the combined PSBT (finalized when
     * every input has the signatures it needs) and what the import added.
     */
    public PsbtImportResult importSignedPsbt(String sessionPsbt, String currentPsbt, String signedPsbt) {
        Psbt session = parsePsbt(sessionPsbt);
        if (session == null) {
            throw new IllegalArgumentException("The PSBT of the signing session is not valid");
        }
        try (session) {
            Psbt current = parsePsbt(currentPsbt != null ? currentPsbt : sessionPsbt);
            if (current == null) {
                throw new IllegalArgumentException("The PSBT being signed is not valid");
            }
            try (current) {
                Psbt signed = parsePsbt(signedPsbt);
                if (signed == null) {
                    throw new IllegalArgumentException("The signed PSBT is not valid");
                }
                try (signed) {
                    Psbt base = combineSameTransaction(session, current, "The PSBT being signed is not the session's transaction");
                    try (base) {
                        Psbt combined = combineSameTransaction(base, signed, "The signed PSBT is for a different transaction");
                        try (combined) {
                            int[] counts = signatureCount(combined);
                            int added = Math.max(0, counts[0] - signatureCount(base)[0]);
                            org.pelrador.FinalizedPsbtResult finalized = combined.finalize_2();
                            try (Psbt result = finalized.getPsbt()) {
                                boolean complete = finalized.getCouldFinalize();
                                String psbt = complete ? result.serialize() : combined.serialize();
                                String details = added + (added == 1 ? " new signature, " : " new signatures, ")
                                        + counts[1] + " of " + counts[2] + " inputs signed";
                                return new PsbtImportResult(psbt, complete, details);
                            }
                        }
                    }
                }
            }
        }
    }

    /** first combined with second; SecurityException with message when they are not one transaction. */
    public static Psbt combineSameTransaction(Psbt first, Psbt second, String message) {
        try {
            return first.combine(second);
        } catch (RuntimeException differentTransaction) {
            throw new SecurityException(message, differentTransaction);
        }
    }

    /**
     * The PSBT's partial signatures, the inputs that have any signature (partial or final) and its
     * input count, in that order.
     */
    private static int[] signatureCount(Psbt psbt) {
        List<org.pelrador.Input> inputs = psbt.input();
        try {
            int signatures = 0;
            int signedInputs = 0;
            for (org.pelrador.Input input : inputs) {
                int partial = input.getPartialSigs() == null ? 0 : input.getPartialSigs().size();
                signatures += partial;
                boolean finalized = input.getFinalScriptSig() != null
                        || (input.getFinalScriptWitness() != null && !input.getFinalScriptWitness().isEmpty());
                if (partial > 0 || finalized) {
                    signedInputs++;
                }
            }
            return new int[] {signatures, signedInputs, inputs.size()};
        } finally {
            org.pelrador.Disposable.Companion.destroy(inputs);
        }
    }

    /**
     * Hands the securing that the process lock starts the cache's eviction ticket, for
     * WalletCacheCleanupCoroutine; throws while another securing holds one.
     */
    public void secure() {
        synchronized (leaseLock) {
            if (currentLease != null) {
                throw new IllegalStateException("The wallet cache is already being secured");
            }
            currentLease = cacheLeases.ticket();
        }
    }

    /** The securing is over: its eviction ticket is given back. */
    public void releaseSecuring() {
        synchronized (leaseLock) {
            currentLease = null;
        }
    }
}
