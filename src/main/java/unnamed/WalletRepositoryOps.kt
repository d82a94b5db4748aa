package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.NetworkKind
import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * The suspending bodies of [WalletRepository]'s wallet operations (the Java class hands its
 * continuation on to these).
 */

/**
 * Opens the stored wallet [walletId]: its secret descriptors when the key store holds them, else
 * its row's public descriptors, loaded from the wallet's own
 * database file ("wallet_" + id + ".db"), and keeps it in [WalletRepository.walletCache]. Throws
 * IllegalArgumentException when there is no such wallet and IllegalStateException when its
 * database file is missing (a wallet kept in memory only that is no longer open).
 */
suspend fun openStoredWallet(repository: WalletRepository, walletId: String): WalletHandle {
    val entity = repository.walletDao.getWalletByName(walletId) as WalletEntity?
        ?: throw IllegalArgumentException("Wallet not found")
    return withContext(Dispatchers.IO) {
        repository.walletCache[walletId] ?: run {
            val file = repository.context.getDatabasePath("wallet_" + walletId + ".db")
            check(file.exists()) { "The data of wallet \"" + entity.name + "\" is not on this device" }
            val kind = if (entity.network == "mainnet") NetworkKind.MAIN else NetworkKind.TEST
            // A signing wallet opens with its secret descriptors (kept in the key store), so that
            // it can sign; a watch-only one, or one whose stored secrets are a cosigner's key,
            // with its row's public ones.
            val secrets = repository.keyStore.getSecretDescriptors(walletId)
                ?.map { Descriptor(it, kind) }
                ?.takeIf { it[0].toString() == entity.descriptor && it[1].toString() == entity.changeDescriptor }
            val descriptor = secrets?.get(0) ?: Descriptor(entity.descriptor, kind)
            val changeDescriptor = secrets?.get(1) ?: Descriptor(entity.changeDescriptor, kind)
            val persister = Persister.newSqlite(file.absolutePath)
            val handle = try {
                WalletHandle(Wallet.load(descriptor, changeDescriptor, persister), persister)
            } catch (e: Throwable) {
                persister.destroy()
                throw e
            } finally {
                descriptor.destroy()
                changeDescriptor.destroy()
            }
            // Another caller may have opened it meanwhile: keep the first, free this one.
            val first = repository.walletCache.putIfAbsent(walletId, handle)
            if (first != null) {
                handle.wallet.destroy()
                handle.persister.destroy()
                first
            } else {
                handle
            }
        }
    }
}

/**
 * Syncs wallet [walletId] with the Electrum server of [config] under a cache lease, on the IO
 * dispatcher, through the first commit's sync (WalletSyncCoroutine2's syncWallet), and returns
 * the wallet's balance afterwards.
 */
suspend fun syncStoredWallet(repository: WalletRepository, walletId: String, config: ElectrumConfig): WalletBalance =
    // Wholly on IO: the wallet's mutex is never held while waiting for the main thread.
    withContext(Dispatchers.IO) {
        repository.cacheLeases.withLease { lease -> syncWallet(repository, walletId, lease, config) }
    }

/** A full scan of both keychains of [wallet] on [client] (stop gap 20, batches of 10), applied to the wallet. */
fun fullScan(client: org.pelrador.ElectrumClient, wallet: Wallet) {
    val builder = wallet.startFullScan()
    val request = builder.build()
    val update = try {
        client.fullScan_02QAAZA(request, 20L, 10L, true)
    } finally {
        request.destroy()
        builder.destroy()
    }
    try {
        wallet.applyUpdate(update)
    } finally {
        update.destroy()
    }
}

/**
 * The first [count] addresses of [keychain] of wallet [walletId] with whether each is used, read
 * under a cache lease on the IO dispatcher.
 */
suspend fun walletAddresses(repository: WalletRepository, walletId: String, keychain: org.pelrador.KeychainKind, count: Int): List<AddressResult> =
    withContext(Dispatchers.IO) {
        repository.cacheLeases.withLease { lease ->
            LoadWalletAddressesCoroutine(repository, walletId, lease, keychain, count)
        }
    }

/**
 * Finalizes the signed PSBT [psbtBase64] and broadcasts its transaction through the Electrum
 * server of the settings ([config], as the callers pass it); returns the txid (hex). Throws
 * IllegalArgumentException when the text is not a PSBT and IllegalStateException when it lacks
 * signatures.
 */
suspend fun WalletRepository.broadcastTransaction(psbtBase64: String, config: ElectrumConfig): String =
    withContext(Dispatchers.IO) {
        val psbt = WalletRepository.parsePsbt(psbtBase64)
            ?: throw IllegalArgumentException("The signed PSBT is not valid")
        psbt.use { broadcastFinalized(psbt) {} }
    }

/**
 * Finalizes [psbt] and broadcasts it (TxBroadcastJob 1, under a cache lease) through the Electrum
 * server of the settings, calling [beforeSend] right before; returns the txid (hex).
 * IllegalStateException when it lacks signatures. A signed PSBT belongs to no open wallet here:
 * it is broadcast under the lock of wallet id "".
 */
suspend fun WalletRepository.broadcastFinalized(psbt: org.pelrador.Psbt, beforeSend: () -> Any?): String {
    val finalized = psbt.finalize_2()
    finalized.psbt.use { complete ->
        check(finalized.couldFinalize) { "The PSBT does not have all the signatures it needs" }
        beforeSend()
        val signed = complete.serialize()
        return cacheLeases.withLease { lease -> coroutineScope { TxBroadcastJob(this@broadcastFinalized, "", signed, lease, 1)(this) } } as String
    }
}

/**
 * The outputs of wallet [walletId] that the UTXO list shows (ListUnspentContinuation, under a
 * cache lease on the IO dispatcher), each with its label from the UTXO metadata.
 */
suspend fun listWalletUnspent(repository: WalletRepository, walletId: String): List<Utxo> {
    @Suppress("UNCHECKED_CAST")
    val rows = repository.utxoMetadataDao.getForWallet(walletId) as List<net.tordario.wallet.data.local.entity.UtxoMetadataEntity>
    val labels = rows.associate { it.outpoint to it.label }
    return withContext(Dispatchers.IO) { repository.cacheLeases.withLease { lease -> ListUnspentContinuation(repository, walletId, lease) } }
        .map { it.withLabel(labels[it.outpoint()]) }
}

/**
 * The height of the Electrum server [config]'s best block (its answer to
 * blockchain.headers.subscribe, over the app's ElectrumRegistry), or null when it can't be read.
 */
fun readTipHeight(repository: WalletRepository, config: ElectrumConfig): Long? = try {
    electrumSession(repository, config) { call ->
        (call("blockchain.headers.subscribe", emptyList()) as? org.json.JSONObject)?.optLong("height", -1L)?.takeIf { it > 0L }
    }
} catch (e: Exception) {
    null
}

/**
 * Runs [block] over one connection to the Electrum server [config]: its call sends a newline
 * JSON-RPC request of a method and its params and returns the reply's result (null without one).
 * A silent server makes a read fail after 12 s instead of blocking.
 */
fun <T> electrumSession(repository: WalletRepository, config: ElectrumConfig, block: ((String, List<Any>) -> Any?) -> T): T =
    ElectrumRegistry.toSocket(repository.electrumRegistry.connect(config)).use { socket ->
        socket.soTimeout = 12000
        val reader = socket.getInputStream().bufferedReader()
        block { method, params ->
            val request = org.json.JSONObject().put("id", 1).put("method", method).put("params", org.json.JSONArray(params))
            socket.getOutputStream().write((request.toString() + "\n").toByteArray())
            socket.getOutputStream().flush()
            reader.readLine()?.let { org.json.JSONObject(it).opt("result") }
        }
    }

/** The chain tip the repository knows (WalletRepository.chainTip), or null. */
fun WalletRepository.chainTipHeight(): UInt? = chainTip?.toUInt()
