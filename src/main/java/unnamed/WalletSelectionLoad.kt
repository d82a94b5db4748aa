package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.ChainPosition

/**
 * Shows wallet [walletId] on the wallet screen of [owner] from what is on the device, without the
 * network: its name and kind, the network settings, and the balance, frozen coins and
 * transactions of its stored engine wallet. Launched by WalletViewModel.selectWallet.
 */
class WalletSelectionLoad(
    private val owner: WalletViewModel,
    private val walletId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = owner.settings
        val state = owner.mutableState
        state.update {
            (it as UiState6).copy(
                isLoading = true,
                error = null,
                isTestnet = settings.isTestnet(),
                mempoolUrl = settings.serverUrl(),
                isOfflineMode = settings.isOfflineMode(),
                isTorEnabled = settings.isTorEnabled(),
                // The unit the user last chose (CameraTaskDispatcher 23 keeps it), SATS when unknown.
                balanceUnit = BalanceUnit.values().firstOrNull { unit -> unit.name == settings.preferences.getString("balance_unit", null) }
                    ?: BalanceUnit.SATS,
            )
        }
        try {
            val entity = owner.repository.walletDao.getWalletByName(walletId) as WalletEntity?
                ?: throw IllegalArgumentException("Wallet not found")
            // Another wallet selected meanwhile owns the screen: its own load writes the state.
            if (owner.selectedWalletId != walletId) return
            state.update { (it as UiState6).copy(walletName = entity.name, isWatchOnly = entity.isWatchOnly) }
            val overview = loadOverview(owner.repository, walletId)
            if (owner.selectedWalletId != walletId) return
            state.update { overview.applyTo(it as UiState6).copy(isLoading = false) }
            // The price for the USD unit, as the first commit's opening does once the wallet shows.
            owner.refresh()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (owner.selectedWalletId != walletId) return
            state.update { (it as UiState6).copy(isLoading = false, error = e.message ?: "Wallet could not be opened") }
        }
    }

    /**
     * What the wallet screen shows of one wallet's engine state: balances in satoshis (total =
     * confirmed + pending, pending = trusted + untrusted pending), the value and count of the
     * unspent coins marked frozen, and its transactions (newest first, unconfirmed on top).
     */
    class Overview(
        @JvmField val confirmedSat: Long,
        @JvmField val pendingSat: Long,
        @JvmField val frozenSat: Long,
        @JvmField val frozenUtxoCount: Int,
        @JvmField val transactions: List<WalletTransaction>,
    ) {
        /** The state with these figures in place. */
        fun applyTo(state: UiState6): UiState6 = state.copy(
            balanceSat = confirmedSat + pendingSat,
            confirmedSat = confirmedSat,
            pendingSat = pendingSat,
            frozenSat = frozenSat,
            frozenUtxoCount = frozenUtxoCount,
            transactions = transactions,
        )
    }

    companion object {
        /**
         * Reads the overview of stored wallet [walletId] under a cache lease and the wallet's
         * mutex, on the IO dispatcher; no network.
         */
        @JvmStatic
        suspend fun loadOverview(repository: WalletRepository, walletId: String): Overview {
            val frozenOutpoints = repository.utxoMetadataDao.getForWallet(walletId)
                .let { rows -> (rows as List<*>).mapNotNull { row -> (row as net.tordario.wallet.data.local.entity.UtxoMetadataEntity).takeIf { it.isFrozen }?.outpoint }.toSet() }
            // The user's labels by txid; the rows come newest first, so the newest label wins.
            val labels = HashMap<String, String>()
            for (row in repository.labelDao.getForWallet(walletId) as List<*>) {
                val label = row as net.tordario.wallet.data.local.entity.TransactionLabelEntity
                labels.putIfAbsent(label.txid, label.label)
            }
            // Wholly on IO: the wallet's mutex is never held while waiting for the main thread.
            return withContext(Dispatchers.IO) {
                repository.cacheLeases.withLease { lease ->
                    repository.walletMutex(walletId).withLock {
                        overviewOf(repository.loadWallet(walletId, lease), walletId, frozenOutpoints, labels, repository.chainTip)
                    }
                }
            }
        }

        private fun overviewOf(handle: WalletHandle, walletId: String, frozenOutpoints: Set<String>, labels: Map<String, String>, chainTip: Long?): Overview {
            val wallet = handle.wallet
            val balance = wallet.balance()
            val confirmed = balance.confirmed.toSat().toLong()
            val pending = balance.trustedPending.toSat().toLong() + balance.untrustedPending.toSat().toLong()

            var frozenSat = 0L
            var frozenCount = 0
            for (output in wallet.listUnspent()) {
                val outpoint = output.outpoint.txid.toString() + ":" + output.outpoint.vout.toString()
                if (outpoint in frozenOutpoints) {
                    frozenSat += output.txout.value.toSat().toLong()
                    frozenCount++
                }
            }

            val transactions = wallet.transactions()
            // Confirmations count from the server's best block at the last sync, or from the
            // highest block the wallet has seen a transaction in when that is higher or unknown.
            var tipHeight = chainTip ?: 0L
            for (tx in transactions) {
                val position = tx.chainPosition
                if (position is ChainPosition.Confirmed) {
                    tipHeight = maxOf(tipHeight, position.confirmationBlockTime.blockId.height.toLong())
                }
            }
            val entities = transactions.map { canonicalTx ->
                val tx = canonicalTx.transaction
                val values = wallet.sentAndReceived(tx)
                val sent = values.sent.toSat().toLong()
                val received = values.received.toSat().toLong()
                val (timestamp, confirmations) = when (val position = canonicalTx.chainPosition) {
                    is ChainPosition.Confirmed -> {
                        val height = position.confirmationBlockTime.blockId.height.toLong()
                        Pair(position.confirmationBlockTime.confirmationTime.toLong() * 1000L, (tipHeight - height + 1L).toInt().coerceAtLeast(1))
                    }
                    is ChainPosition.Unconfirmed -> Pair(position.timestamp?.let { it.toLong() * 1000L }, 0)
                    else -> Pair(null, 0)
                }
                val fee = try { wallet.calculateFee(tx).toSat().toLong() } catch (_: Exception) { null }
                val txid = tx.computeTxid().toString()
                WalletTransaction(
                    txid,
                    if (received > sent) received - sent else sent - received,
                    fee,
                    timestamp?.let { java.time.Instant.ofEpochMilli(it) },
                    confirmations,
                    if (received > sent) TransferDirection.RECEIVED else TransferDirection.SENT,
                    null,
                    labels[txid],
                )
            }.sortedWith(compareBy<WalletTransaction> { it.confirmations != 0 }.thenByDescending { it.timestamp?.toEpochMilli() ?: Long.MAX_VALUE })
            return Overview(confirmed, pending, frozenSat, frozenCount, entities)
        }
    }
}
