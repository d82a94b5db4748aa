/*
 * Syncs one wallet against an Electrum server, turns the result into stored transaction rows and
 * returns its balance. Some settings or stored-wallet states end the call early: a fresh sync is
 * delegated to syncFresh, and a passphrase wallet the service does not know gets a zero balance.
 * Otherwise it locks the wallet's mutex and runs the connection and full scan on a single worker
 * thread under a timeout. It then applies and persists the update and releases every scan object
 * in a finally block. Last, it maps the wallet's transactions to TransactionEntity rows, patches
 * pending rows of watch-only wallets from stored data and a confirmation lookup, saves them and
 * reads the balance.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import net.tordario.wallet.data.local.entity.TransactionEntity
import org.pelrador.ChainPosition
import org.pelrador.FullScanRequest
import org.pelrador.FullScanRequestBuilder
import org.pelrador.Update
import unnamed.sync.WalletBalance

/**
 * Suspends while waiting for the wallet's mutex, so at most one sync per walletId holding that
 * mutex runs at once.
 */
internal suspend fun syncWallet(
    walletService: WalletRepository,
    walletId: String,
    syncRequest: FeeSettings,
    serverConfig: ElectrumConfig?
): WalletBalance {
    val activeNetworkSettings = walletService.networkSettings
    // When this setting is on, the whole sync is handed to syncFresh and no lock is taken here.
    if (activeNetworkSettings.shouldSyncFresh()) {
        return walletService.syncFresh(walletId, syncRequest)
    }

    val walletLocalStore = walletService.walletLocalStore
    val existingWallet = walletLocalStore.getWalletByName(walletId)
    // A passphrase-protected wallet the service does not yet know returns an all-zero balance
    // without any network access.
    if (existingWallet != null && existingWallet.hasPassphrase && !walletService.isKnownWallet(walletId)) {
        return WalletBalance(0L, 0L, 0L, 0L)
    }

    val currentNetwork = activeNetworkSettings.currentNetwork()
    // A stored wallet from another network is not scanned incrementally but rebuilt through
    // syncFresh.
    if (existingWallet != null && existingWallet.network != currentNetwork) {
        return walletService.syncFresh(walletId, syncRequest)
    }

    val walletMutex = walletService.lockFor(walletId)
    walletMutex.isLocked
    // The lock is taken only after the early returns, so those paths never need to release it;
    // every later path, including exceptions, unlocks in the outer finally.
    walletMutex.lock()
    try {
        // An explicit serverConfig wins; otherwise the network's default is used.
        val effectiveWalletConfig = serverConfig ?: activeNetworkSettings.defaultWalletConfig()
        // A custom server with a blank address fails before any connection attempt.
        if (effectiveWalletConfig.isCustom && AddressUtils.isBlank(effectiveWalletConfig.serverUrl)) {
            throw IllegalStateException("Custom server is enabled but no server address is configured")
        }

        val serverKey = WalletService.serverKey(effectiveWalletConfig)

        val walletHandle = walletService.loadWallet(walletId, syncRequest)
        val wallet = walletHandle.wallet
        // Custom servers get 60 s, default ones 30 s, and the same limit applies to both the
        // connection and the full scan.
        val timeoutMillis = if (effectiveWalletConfig.isCustom) 60000L else 30000L
        // Connect and scan run on this one worker so the caller can stop waiting when the timeout
        // expires.
        val executor = Executors.newSingleThreadExecutor()
        val cacheLeases = walletService.cacheLeases
        // These stay nullable and live outside the try so the finally block can release whatever
        // was created before a failure.
        var connection: ClientHolder? = null
        var update: Update? = null
        var syncRequestObj: FullScanRequest? = null
        var builderObj: FullScanRequestBuilder? = null

        try {
            walletService.electrumRegistry.register(effectiveWalletConfig)
            // Waits at most timeoutMillis for the connection; the close and quarantine callbacks
            // are handed to the helper for its own use.
            val client = executor.submitWithTimeout(
                timeoutMs = timeoutMillis,
                label = "Electrum connection",
                block = { walletService.connect(effectiveWalletConfig) },
                close = ClientHolder::close,
                quarantine = cacheLeases::quarantine
            )
            connection = client
            val liveClient = client.client
            builderObj = wallet.startFullScan()
            val request = builderObj.build()
            syncRequestObj = request
            // The scan runs on the same worker thread, and the wait for it uses the same limit as
            // the connection.
            val future = executor.submit(Callable { liveClient.scan(request) })
            update = future.awaitWithTimeout(timeoutMillis, "Electrum full scan") {
                connection
            }
            // The update is applied before persisting, so the persisted state includes the scan
            // result.
            wallet.applyUpdate(update)
            wallet.persist(walletHandle.persister)
        } catch (e: TimeoutException) {
            throw e
        } catch (e: Exception) {
            throw e
        } finally {
            // Cleanup order: close the connection, shut down the worker, then release update,
            // request, builder and connection through cacheLeases.
            connection?.close()
            executor.shutdownAndAwait("Electrum wallet sync worker", cacheLeases::quarantine)
            cacheLeases.closeAll(
                listOf(
                    releaseEntry(update) { it.destroy() },
                    releaseEntry(syncRequestObj) { it.destroy() },
                    releaseEntry(builderObj) { it.destroy() },
                    releaseEntry(connection) { it.close() }
                )
            )
        }

        val transactions = wallet.transactions()
        val chainTip = walletService.chainTip()
        // An unknown chain tip becomes 0, which triggers the fallback below.
        var tipHeight: UInt = chainTip ?: 0u
        // Fallback tip is the highest confirmed height among the wallet's own transactions; with
        // confirmations at 800 and 805 the tip becomes 805.
        if (tipHeight == 0u) {
            for (canonicalTx in transactions) {
                val canonicalPosition = canonicalTx.chainPosition
                if (canonicalPosition is ChainPosition.Confirmed) {
                    val blockHeight = canonicalPosition.confirmationBlockTime.blockId.height
                    if (blockHeight > tipHeight) {
                        tipHeight = blockHeight
                    }
                }
            }
        }

        var entities = transactions.map { canonicalTx ->
            val tx = canonicalTx.transaction
            val sav = wallet.sentAndReceived(tx)
            // Direction follows the net flow: sent 10000 and received 2500 gives SENT with 7500;
            // equal amounts give SENT with 0.
            val (direction, rawNet) = run {
                val sent = sav.sent.toSat()
                val received = sav.received.toSat()
                if (received > sent) {
                    TransferDirection.RECEIVED to (received - sent)
                } else {
                    TransferDirection.SENT to (sent - received)
                }
            }
            val amount = rawNet.toLong()

            // Heights are unsigned; a block above the known tip counts as one confirmation
            val (timestamp, confirmations) = when (val pos = canonicalTx.chainPosition) {
                is ChainPosition.Confirmed -> {
                    // Block time is in seconds and is stored in milliseconds.
                    val ts = pos.confirmationBlockTime.confirmationTime.toLong() * 1000L
                    val blockHeight = pos.confirmationBlockTime.blockId.height
                    // With tip 805 and block 800 this yields 6; the check prevents unsigned
                    // underflow.
                    val conf = if (tipHeight >= blockHeight) {
                        (tipHeight - blockHeight + 1u).toInt()
                    } else 1
                    Pair(ts, conf)
                }
                is ChainPosition.Unconfirmed -> Pair(pos.timestamp?.let { it.toLong() * 1000L }, 0)
                else -> Pair(null, 0)
            }

            // A fee that cannot be calculated is stored as null instead of failing the sync.
            val fee = try { wallet.calculateFee(tx).toSat().toLong() } catch (_: Exception) { null }

            TransactionEntity(
                txid = tx.computeTxid().toString(),
                walletId = walletId,
                amountSat = amount,
                feeSat = fee,
                timestampEpochMs = timestamp,
                confirmations = confirmations,
                direction = direction.name,
                address = null
            )
        }

        // The stored row is read again here to decide whether the watch-only patching applies.
        val storedWallet = walletService.walletLocalStore.getWalletByName(walletId)
        val isWatchOnly = storedWallet != null && storedWallet.isWatchOnly
        val pending = entities.filter { it.confirmations == 0 }

        // Watch-only wallets: pending transactions are refreshed from stored data and the confirmation lookup
        if (isWatchOnly && pending.isNotEmpty() && !activeNetworkSettings.shouldSyncFresh()) {
            // Reads this wallet's stored rows on the wallet stores' dispatcher.
            val storedTransactions = AddressSender.runOn(walletService.walletStores.dispatcher, true, false) {
                queryWalletTransactions(it, walletId)
            }
            val storedById = storedTransactions.associateBy { it.txid }
            // A pending row needs a lookup only if the store has no row for it or its stored row
            // is also unconfirmed.
            val stillPending = pending.filter {
                val storedTx = storedById[it.txid]
                storedTx == null || storedTx.confirmations == 0
            }
            if (stillPending.isNotEmpty()) {
                // Looks up block height and time for those txids, measured against the same
                // tipHeight.
                val confirmationInfo = walletService.lookupConfirmations(stillPending.map { it.txid }, tipHeight)
                entities = entities.map { tx ->
                    val storedTx = storedById[tx.txid]
                    // A confirmation count already stored wins over the lookup result.
                    if (tx.confirmations == 0 && storedTx != null && storedTx.confirmations > 0) {
                        tx.copy(
                            timestampEpochMs = storedTx.timestampEpochMs ?: tx.timestampEpochMs,
                            confirmations = storedTx.confirmations
                        )
                    } else if (tx.confirmations == 0 && confirmationInfo.containsKey(tx.txid)) {
                        val (blockHeight, blockTime) = confirmationInfo[tx.txid]!!
                        // Signed arithmetic and clamping keep the count at least 1: tip 805 with
                        // height 810 gives -4, stored as 1; a missing tip or height also gives 1.
                        val conf = if (tipHeight > 0u && blockHeight > 0L) {
                            val computed = (tipHeight.toLong() - blockHeight + 1L).toInt()
                            if (computed < 1) 1 else computed
                        } else 1
                        tx.copy(
                            timestampEpochMs = if (blockTime > 0L) blockTime * 1000L else tx.timestampEpochMs,
                            confirmations = conf
                        )
                    } else {
                        tx
                    }
                }
            } else {
                // No txid needed a lookup, so only stored confirmations are copied in.
                entities = entities.map { tx ->
                    val storedTx = storedById[tx.txid]
                    if (tx.confirmations == 0 && storedTx != null && storedTx.confirmations > 0) {
                        tx.copy(
                            timestampEpochMs = storedTx.timestampEpochMs ?: tx.timestampEpochMs,
                            confirmations = storedTx.confirmations
                        )
                    } else {
                        tx
                    }
                }
            }
        }

        // All rows are saved, including those still at zero confirmations.
        walletService.walletStores.saveTransactions(entities)

        // The balance is read after the update was applied, so it reflects this scan.
        val balance = wallet.balance()
        val totalTx = transactions.size
        return WalletBalance(
            confirmed = balance.confirmed.toSat().toLong(),
            trustedPending = balance.trustedPending.toSat().toLong(),
            untrustedPending = balance.untrustedPending.toSat().toLong(),
            immature = balance.immature.toSat().toLong()
        )
    } finally {
        // Runs on every path after the lock, including thrown timeouts and errors.
        walletMutex.unlock()
    }
}
