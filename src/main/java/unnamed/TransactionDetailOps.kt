package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.TransactionLabelEntity
import org.pelrador.Wallet

/**
 * The effect of the transaction details screen that fills [items] with the outputs (TxOutput:
 * address, amount, whether it is the wallet's change) of transaction [txid] of wallet [walletId],
 * read from the stored engine wallet (no network). Nothing is read while the transaction is not in
 * the wallet's list yet ([tx] null); a wallet that can't be opened leaves the list as it is.
 * Invoked as a suspend block of the CoroutineScope: (scope, continuation).
 */
class TransactionLoadAction(
    private val tx: WalletTransaction?,
    private val items: LongStateValue,
    private val viewModel: WalletViewModel,
    private val walletId: String,
    private val txid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    private suspend fun load() {
        if (tx == null) return
        val repository = viewModel.repository
        val outputs = try {
            repository.cacheLeases.withLease { lease ->
                repository.walletMutex(walletId).withLock {
                    val handle = repository.loadWallet(walletId, lease) as WalletHandle
                    withContext(Dispatchers.IO) { outputsOf(handle.wallet, txid) }
                }
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            return
        }
        (items as MutableState).value = outputs
    }

    companion object {
        /** The outputs of the wallet's transaction [txid] in order (index = vout); empty when unknown. */
        @JvmStatic
        fun outputsOf(wallet: Wallet, txid: String): List<TxOutput> {
            val canonical = wallet.transactions().firstOrNull { it.transaction.computeTxid().toString() == txid }
                ?: return emptyList()
            return walletOutputs(wallet, canonical.transaction)
        }
    }
}

/**
 * A callback of a wallet's screen that works in the screen's [scope], chosen by kind. Kind 6
 * (transaction details): stores the user's label (second argument) of transaction txid (first
 * argument) of wallet [walletId], trimmed, then reloads the wallet's list from the device (in the view
 * model's scope).
 */
class WalletScopeAction(
    private val scope: CoroutineScope,
    private val viewModel: WalletViewModel,
    private val walletId: String,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        check(kind == 6) { "WalletScopeAction kind $kind" }
        val txid = first as String
        val label = (second as String).trim()
        scope.launch {
            viewModel.repository.saveTransactionNote(walletId, txid, label)
            // The wallet screen's list (and so these details) shows the new label once reloaded, in
            // the view model's scope: leaving this screen must not stop the list's reload midway.
            ModifierFactory.scopeOf(viewModel).launch { WalletOpenCoroutine(viewModel, walletId).run(this) }
        }
        return kotlin.Unit
    }
}

/** Labels transaction [txid] of wallet [walletId] with [note] (replacing its label, now). */
suspend fun WalletRepository.saveTransactionNote(walletId: String, txid: String, note: String) {
    labelDao.save(TransactionLabelEntity("$walletId:$txid", walletId, txid, note, System.currentTimeMillis()))
}
