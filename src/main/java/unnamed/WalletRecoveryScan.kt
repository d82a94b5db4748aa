/*
 * Rebuilds one wallet's on-device state from its stored descriptors with a full Electrum scan, all
 * inside the per-wallet mutex. The steps run in order: check the inputs, move the old database
 * files aside, build the descriptors, persister and wallet, then connect and scan on one worker
 * thread under timeouts. After that it persists the update, hands the new wallet to
 * completeRecovery and converts its balance into the result. Each stage that creates native
 * objects releases them through cacheLeases on both its failure and success paths, while the outer
 * catch restores the moved files.
 */
package unnamed

import kotlin.Unit
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.sync.withLock
import org.pelrador.Balance
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Descriptor
import org.pelrador.ElectrumClient
import org.pelrador.FullScanRequest
import org.pelrador.FullScanRequestBuilder
import org.pelrador.Network
import org.pelrador.Persister
import org.pelrador.Update
import org.pelrador.Wallet

/**
 * Deep recovery scan with a caller-chosen stop gap (20 to 1000).
 *
 * Under the per-wallet mutex, the current database files are moved into a
 * quarantine directory, a fresh wallet is built from the stored descriptors
 * and fully scanned over Electrum, and the new state is activated. If the
 * recovery fails, the quarantined files are restored and the failure is
 * rethrown as [IllegalStateException].
 */
suspend fun WalletRepository.runExtendedWalletStateRecoveryScan(walletName: String, stopGap: Int, onProgress: ((SyncProgress) -> Unit)? = null): WalletStateRecoveryResult {
    // The range is inclusive, so 20 and 1000 pass while 19 or 1001 throw IllegalArgumentException
    // before anything else runs.
    require(stopGap in 20..1000) { "Recovery stop gap must be from 20 to 1000" }
    check(!nodeConfig.isOfflineMode()) { "Disable offline mode before recovering wallet state" }
    // The lookup and the passphrase check run before the lock is taken, so an unknown or
    // passphrase wallet fails without any file being moved.
    val entity = walletDao.getWalletByName(walletName) as WalletEntity? ?: throw IllegalArgumentException("Wallet not found: $walletName")
    check(!entity.hasPassphrase) { "Passphrase wallets use ephemeral state; unlock and rescan the passphrase wallet instead" }

    // withLock returns the block's value and releases the mutex even when the block throws.
    return walletMutex(walletName).withLock {
        beginRecovery(walletName, onProgress)
        val context = context
        // Any stored network string other than exactly "testnet" selects Network.BITCOIN.
        val network = if (entity.network == "testnet") Network.TESTNET else Network.BITCOIN
        val directory = context.getDatabasePath("wallet_${walletName}.db")
        // The main database and its -wal, -shm and -journal siblings are moved together, so
        // Persister.newSqlite later opens an empty path.
        val stateFiles = listOf(
            directory,
            File("${directory.path}-wal"),
            File("${directory.path}-shm"),
            File("${directory.path}-journal")
        )
        // The millisecond timestamp keeps repeated recoveries of the same wallet apart in the
        // shared quarantine directory; the name is also returned in the result.
        val quarantineName = "${walletName.stableId(12)}-${System.currentTimeMillis()}"
        val quarantine = StateQuarantine(
            originals = stateFiles,
            directory = File(context.noBackupFilesDir, "wallet-state-quarantine"),
            name = quarantineName
        )
        // These are declared outside the try blocks so each catch can close whatever was created
        // before the failure.
        var scanClient: ElectrumClient? = null
        var scanRequestBuilder: FullScanRequestBuilder? = null
        var scanRequest: FullScanRequest? = null
        var scanUpdate: Update? = null
        var persister: Persister? = null
        var replacement: WalletHandle? = null
        try {
            quarantine.moveFiles()
            var descriptor: Descriptor? = null
            var changeDescriptor: Descriptor? = null
            try {
                descriptor = Descriptor(entity.descriptor, NetworkMapper.toNetworkKind(network))
                changeDescriptor = Descriptor(entity.changeDescriptor, NetworkMapper.toNetworkKind(network))
            } catch (e: Throwable) {
                // Cleanup closes objects in reverse order of creation; entries that were never
                // assigned are still null here.
                cacheLeases.closeAllOrThrow(
                    listOf(
                        changeDescriptor to Descriptor::close,
                        descriptor to Descriptor::close
                    )
                )
                throw e
            }
            // This is set only after both descriptors were built from the stored strings.
            quarantine.committed = true
            var wallet: Wallet? = null
            try {
                persister = Persister.newSqlite(directory.absolutePath)
                wallet = Wallet(descriptor, changeDescriptor, network, persister)
            } catch (e: Throwable) {
                cacheLeases.closeAllOrThrow(
                    listOf(
                        wallet to Wallet::close,
                        persister to Persister::close,
                        changeDescriptor to Descriptor::close,
                        descriptor to Descriptor::close
                    )
                )
                throw e
            }
            // Release the descriptors; if that fails, release the new wallet
            // and persister as well and abort.
            if (
                !cacheLeases.closeAll(
                    listOf(
                        changeDescriptor to Descriptor::close,
                        descriptor to Descriptor::close
                    )
                )
            ) {
                // The Boolean result of this second closeAll is ignored; WalletCleanupException is
                // thrown either way.
                cacheLeases.closeAll(
                    listOf(
                        wallet to Wallet::close,
                        persister to Persister::close
                    )
                )
                throw WalletCleanupException()
            }
            // checkNotNull turns the mutable persister var into a non-null value for the handle.
            replacement = WalletHandle(wallet, checkNotNull(persister))
            val electrumConfig = nodeConfig.server()
            // Servers flagged requiresLongTimeout get 60 s for the connection, and all others get
            // 30 s.
            val electrumTimeout = if (electrumConfig.requiresLongTimeout) 60_000L else 30_000L
            // A single thread means the scan task queues behind the connection task and never runs
            // alongside it.
            val executor = Executors.newSingleThreadExecutor()
            try {
                val electrumClient = executor.submitWithTimeout(
                    electrumTimeout,
                    "Electrum recovery connection",
                    {
                        createElectrumClientWithRotation(
                            preference = electrumConfig,
                            isCurrentElectrumSuccessful = ::isCurrentElectrumSuccessful,
                            rememberElectrumSuccess = ::rememberCurrentElectrumSuccess
                        )
                    },
                    ElectrumClient::close,
                    cacheLeases::quarantine
                )
                scanClient = electrumClient
                val requestBuilder = wallet.startFullScan()
                scanRequestBuilder = requestBuilder
                val request = requestBuilder.build()
                scanRequest = request
                // The caller's gap is passed as a Long, so stopGap 200 becomes 200L.
                val scan = executor.submit(Callable { electrumClient.fullScan_02QAAZA(request, stopGap.toLong(), 10L, true) })
                // The scan may take up to 300_000 ms, which is five minutes; on timeout the block
                // closes the client.
                val localUpdate = scan.awaitWithTimeout(300_000L, "Electrum recovery scan") {
                    electrumClient.close()
                }
                scanUpdate = localUpdate
                // The update is applied to the in-memory wallet first, and only then written
                // through the persister.
                wallet.applyUpdate(localUpdate)
                wallet.persist(persister)
            } catch (e: Throwable) {
                // The client is closed before the executor is shut down; tasks still pending are
                // handed to cacheLeases.quarantine.
                scanClient?.close()
                executor.shutdownAndAwait("Electrum recovery worker") { pending ->
                    cacheLeases.quarantine(pending)
                }
                // Scan objects are released newest first, so the update goes before the request,
                // the builder and the client.
                cacheLeases.closeAllOrThrow(
                    listOf(
                        scanUpdate to Update::close,
                        scanRequest to FullScanRequest::close,
                        scanRequestBuilder to FullScanRequestBuilder::close,
                        scanClient to ElectrumClient::close
                    )
                )
                throw e
            }
            // The success path repeats the same teardown as the failure branch, so both release
            // every scan object.
            checkNotNull(scanClient).close()
            executor.shutdownAndAwait("Electrum recovery worker") { pending ->
                cacheLeases.quarantine(pending)
            }
            cacheLeases.closeAllOrThrow(
                listOf(
                    scanUpdate to Update::close,
                    scanRequest to FullScanRequest::close,
                    scanRequestBuilder to FullScanRequestBuilder::close,
                    scanClient to ElectrumClient::close
                )
            )
            completeRecovery(walletName, replacement, onProgress)
            // The activated replacement is not rolled back by later failures.
            replacement = null
            // The balance is read after activation, and its four amounts are converted from sats
            // to Long.
            val localBalance = wallet.balance()
            val result = try {
                val balance = WalletBalance(
                    localBalance.confirmed.toSat().toLong(),
                    localBalance.trustedPending.toSat().toLong(),
                    localBalance.untrustedPending.toSat().toLong(),
                    localBalance.immature.toSat().toLong()
                )
                val movedCount = quarantine.movedFiles.size
                WalletStateRecoveryResult(balance, quarantineName, movedCount, stopGap)
            } catch (e: Throwable) {
                // The Balance is closed on both the failure path and the success path.
                cacheLeases.closeAllOrThrow(listOf(localBalance to Balance::close))
                throw e
            }
            cacheLeases.closeAllOrThrow(listOf(localBalance to Balance::close))
            result
        } catch (e: Exception) {
            // This runs for an Exception from any stage, including after activation;
            // restoreAfterFailedRecovery then runs only while replacement is still set.
            beginRecovery(walletName, onProgress)
            replacement?.let { restoreAfterFailedRecovery(it, onProgress) }
            quarantine.restore(e)
            // The original exception is kept as the cause.
            throw IllegalStateException(
                "Extended wallet-state recovery scan failed. The original database was restored and no wallet state was deleted.",
                e
            )
        }
    }
}
