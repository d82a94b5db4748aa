package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.tordario.wallet.data.local.entity.TransactionEntity
import org.json.JSONArray
import org.pelrador.ElectrumClient
import org.pelrador.FullScanRequest
import org.pelrador.Transaction
import org.pelrador.Update

/**
 * The repository and helper members the first commit's sync (WalletSyncCoroutine2's syncWallet)
 * calls, over what the repository has.
 */

/** The network settings as the sync reads them. */
class NetworkSettings(private val repository: WalletRepository) {
    /** Whether a sync reads the wallet's stored state instead of scanning: the app is offline or sync is off. */
    fun shouldSyncFresh(): Boolean = repository.nodeConfig.isOfflineMode() || !repository.nodeConfig.isSyncEnabled()

    /** The network the app is on, as the wallet rows store it ("mainnet" or "testnet"). */
    fun currentNetwork(): String = repository.networkName()

    /** The Electrum server of the settings. */
    fun defaultWalletConfig(): ElectrumConfig = repository.nodeConfig.server()
}

val WalletRepository.networkSettings: NetworkSettings get() = NetworkSettings(this)

val WalletRepository.walletLocalStore: WalletLocalStore get() = walletDao

/** The transactions table: its DAO. */
val WalletRepository.walletStores: EntityDao get() = entityDao

/** The database the transaction rows are read and written on. */
val EntityDao.dispatcher: CameraStatus get() = database

/** Whether the sync may open passphrase wallet [walletId]: it was unlocked since the app started. */
fun WalletRepository.isKnownWallet(walletId: String): Boolean = isUnlocked(walletId)

fun WalletRepository.lockFor(walletId: String): Mutex = walletMutex(walletId)

/** Wallet [walletId]'s balance from its stored engine state, without the network (under [lease]). */
suspend fun WalletRepository.syncFresh(walletId: String, lease: ImportCallback): WalletBalance =
    walletMutex(walletId).withLock {
        val balance = loadWallet(walletId, lease).wallet.balance()
        WalletBalance(balance.confirmed.toSat().toLong(), balance.trustedPending.toSat().toLong(),
            balance.untrustedPending.toSat().toLong(), balance.immature.toSat().toLong())
    }

/** The Electrum server's best block, read now (and kept) or the one known from before; null when unknown. */
fun WalletRepository.chainTip(): UInt? {
    readTipHeight(this, nodeConfig.server())?.let { chainTip = it }
    return chainTipHeight()
}

/** A full scan of [request]'s keychains (stop gap 20, batches of 10). */
fun ElectrumClient.scan(request: FullScanRequest): Update = fullScan_02QAAZA(request, 20L, 10L, true)

/** [value] with its close step, for [WalletCacheLeases.closeAll]; a null value is skipped there. */
fun <T : Any> releaseEntry(value: T?, close: (T) -> kotlin.Unit): Pair<Any?, Function1<Nothing, Any?>> = value to close

/** Wallet [walletId]'s stored transaction rows, newest first. */
@Suppress("UNCHECKED_CAST")
fun queryWalletTransactions(session: DatabaseSession, walletId: String): List<TransactionEntity> =
    EntityQueryTask(walletId, 16).invoke(session) as List<TransactionEntity>

/** Stores [entities] in the transactions table (replacing rows of the same txid and wallet), in one transaction; not on the main thread. */
fun EntityDao.saveTransactions(entities: List<TransactionEntity>) {
    AddressSender.runOn(database, false, true) { session -> entities.forEach { insertAdapter.insert(session, it) } }
}

/**
 * The block height and block time (seconds) of each of [txids] that the Electrum server has
 * confirmed: the transaction's first output script's history gives its height, the block's header
 * its time. Transactions the server doesn't show confirmed, or can't be asked about, are left out;
 * the caller counts confirmations from [tipHeight].
 */
fun WalletRepository.lookupConfirmations(txids: List<String>, tipHeight: UInt): Map<String, Pair<Long, Long>> {
    val found = HashMap<String, Pair<Long, Long>>()
    try {
        electrumSession(this, nodeConfig.server()) { call ->
            for (txid in txids) {
                val raw = call("blockchain.transaction.get", listOf(txid)) as? String ?: continue
                val script = Transaction(WalletRepository.decodeTransaction(raw)).use { tx ->
                    tx.output().firstOrNull()?.scriptPubkey?.use { it.toBytes() }
                } ?: continue
                val scriptHash = java.security.MessageDigest.getInstance("SHA-256").digest(script).reversedArray()
                    .joinToString("") { "%02x".format(it) }
                val history = call("blockchain.scripthash.get_history", listOf(scriptHash)) as? JSONArray ?: continue
                val height = (0 until history.length()).map { history.getJSONObject(it) }
                    .find { it.optString("tx_hash") == txid }?.optLong("height") ?: continue
                if (height <= 0L) continue
                val header = WalletRepository.decodeTransaction(call("blockchain.block.header", listOf(height)) as? String ?: continue)
                // The header's time: 4 bytes, little-endian, at offset 68.
                val time = (0 until 4).fold(0L) { acc, i -> acc or ((header[68 + i].toLong() and 0xff) shl (8 * i)) }
                found[txid] = height to time
            }
        }
    } catch (e: Exception) {
        // What was found before the server failed stands; the rest stay pending.
    }
    return found
}
