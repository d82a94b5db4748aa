package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.pelrador.ChainPosition
import org.pelrador.LoadWithPersistException

/**
 * The wallet screen's opening of one wallet (the first commit's WalletOpenCoroutine) and what it
 * calls: the repository's reads of a stored wallet's engine state, without the network.
 */

/** The wallet's engine state can't be read from its database: it needs the wallet-state recovery. */
class WalletAccessException(message: String, cause: Throwable?) : Exception(message, cause)

/** The stored wallets, as the screens use them. */
suspend fun WalletRepository.loadWallets(): List<WalletData> = getAllWallets().map { it.toWalletData() }

/** Wallet [walletId]'s balance from its stored engine state. */
suspend fun WalletRepository.loadBalance(walletId: String): WalletBalance = loadOverview(this, walletId).balance

/** Wallet [walletId]'s transactions, labelled, newest first, unconfirmed on top. */
suspend fun WalletRepository.loadDescriptors(walletId: String): List<WalletTransaction> = loadOverview(this, walletId).transactions

/** The value and count of wallet [walletId]'s unspent coins marked frozen. */
suspend fun WalletRepository.loadHolder(walletId: String): Pair<Long, Int> =
    loadOverview(this, walletId).let { Pair(it.frozenSat, it.frozenUtxoCount) }

/**
 * Opens wallet [walletId] on the wallet screen (WalletOpenCoroutine) in the view model's scope;
 * when its engine state can't be read (accessError) the wallet-state recovery runs
 * (WalletRecoveryCoroutine, with the settings' gap limit).
 */
fun WalletViewModel.launchOpening(walletId: String): Job = viewModelScope.launch {
    // The network settings the wallet screen shows by (testnet, offline, Tor, the explorer), and
    // no earlier wallet's error.
    mutableState.update {
        (it as UiState6).copy(error = null, accessError = false, isTestnet = settings.isTestnet(), mempoolUrl = settings.serverUrl(),
            isOfflineMode = settings.isOfflineMode(), isTorEnabled = settings.isTorEnabled())
    }
    WalletOpenCoroutine(this@launchOpening, walletId).run(this)
    if ((mutableState.value as UiState6).accessError && selectedWalletId == walletId) {
        mutableState.update { (it as UiState6).copy(walletStateRecoveryRequired = true) }
        WalletRecoveryCoroutine(this@launchOpening, walletId, settings.gapLimit()).invoke()
    }
}

/** The stored name of wallet [walletId], shown again while it is the wallet shown (as the opening reads it). */
fun WalletViewModel.reloadName(walletId: String) {
    viewModelScope.launch {
        val wallet = repository.loadWallets().find { it.id == walletId } ?: return@launch
        if (selectedWalletId == walletId) mutableState.update { (it as UiState6).copy(walletName = wallet.name) }
    }
}

/** The price for the USD unit, once an opening shows the balance in USD (refresh). */
fun WalletViewModel.onExit() = refresh()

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
    /** The engine's balance, its four parts. */
    @JvmField val balance: WalletBalance,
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

/**
 * Reads the overview of stored wallet [walletId] under a cache lease and the wallet's
 * mutex, on the IO dispatcher; no network.
 */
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
                // An engine state that can't be loaded from its database needs recovery.
                val handle = try {
                    repository.loadWallet(walletId, lease)
                } catch (e: LoadWithPersistException) {
                    throw WalletAccessException(e.message ?: "The wallet's stored state can't be read", e)
                }
                overviewOf(handle, walletId, frozenOutpoints, labels, repository.chainTip)
            }
        }
    }
}

private fun overviewOf(handle: WalletHandle, walletId: String, frozenOutpoints: Set<String>, labels: Map<String, String>, chainTip: Long?): Overview {
    val wallet = handle.wallet
    val balance = wallet.balance()
    val confirmed = balance.confirmed.toSat().toLong()
    val pending = balance.trustedPending.toSat().toLong() + balance.untrustedPending.toSat().toLong()
    val parts = WalletBalance(confirmed, balance.trustedPending.toSat().toLong(), balance.untrustedPending.toSat().toLong(), balance.immature.toSat().toLong())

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
    return Overview(confirmed, pending, frozenSat, frozenCount, entities, parts)
}

/**
 * Syncs wallet [walletId] with the configured Electrum server, unless the app is offline or
 * automatic sync is off, and shows its new balance and transactions while it is still the wallet
 * shown; a failure goes to the state's syncError. The opening launches it once the wallet shows.
 */
suspend fun WalletViewModel.refresh(walletId: String) {
    if (settings.isOfflineMode() || !settings.isSyncEnabled()) {
        return
    }
    val state = mutableState
    fun shown() = selectedWalletId == walletId
    state.update { (it as UiState6).copy(isSyncing = true, syncError = null) }
    try {
        repository.sync(walletId, settings.server())
        val overview = loadOverview(repository, walletId)
        state.update { if (shown()) overview.applyTo(it as UiState6).copy(isSyncing = false) else (it as UiState6).copy(isSyncing = false) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        state.update { (it as UiState6).copy(isSyncing = false) }
        throw e
    } catch (e: Exception) {
        state.update { (it as UiState6).copy(isSyncing = false, syncError = if (shown()) e.message ?: "Sync failed" else null) }
    }
}
