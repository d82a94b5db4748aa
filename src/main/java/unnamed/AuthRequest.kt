package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.pelrador.BumpFeeTxBuilder
import org.pelrador.Psbt
import org.pelrador.Txid
import org.pelrador.Wallet

/**
 * A replacement of the wallet's unconfirmed transaction [txid] at [feeRate] sat/vB, asked from
 * the transaction screen: [mode] 1 bumps its fee (same recipients), 0 cancels it (its inputs all
 * sent back to the wallet). [execute] (also what invoking it does, e.g. after authentication)
 * runs the first commit's ReplacementTxCoroutine in [scope]: the replacement, signed with the
 * wallet's keys (a PSBT, base64), goes to [pendingPsbt] and its [TransactionDraft] to [draft],
 * the action's title to [title] ("Fee Bump" or "Cancellation Replacement"; the broadcast tells
 * them apart by "Fee") and [sheetVisible] false (the screen offers its review). [busy] is true
 * while it builds; a failure's message goes to [message].
 */
class AuthRequest(
    private val scope: CoroutineScope,
    private val viewModel: WalletViewModel,
    private val walletId: String,
    private val txid: String,
    private val feeRate: Float,
    private val busy: MutableState2,
    private val message: MutableState2,
    private val pendingPsbt: MutableState2,
    private val draft: MutableState2,
    private val title: MutableState2,
    private val sheetVisible: MutableState2,
    private val mode: Int,
) : Action {

    override fun invoke(): Any {
        execute()
        return UnitValue.INSTANCE
    }

    /** Starts building the replacement (see the class comment). */
    fun execute() {
        scope.launch {
            ReplacementTxCoroutine(viewModel, txid, walletId, feeRate, busy, message, pendingPsbt, draft, title, sheetVisible,
                if (mode == 1) 0 else 1).run()
        }
    }
}

/**
 * The fee bump of wallet [walletId]'s unconfirmed transaction [txid] at [satPerVb]: the same
 * payments at the higher rate, signed with the wallet's keys (a PSBT, base64). Built under a cache
 * lease and the wallet's mutex; the wallet is persisted afterwards.
 */
suspend fun WalletRepository.createFeeBumpTransaction(txid: String, satPerVb: Float, walletId: String): String =
    cacheLeases.withLease { lease ->
        walletMutex(walletId).withLock {
            val handle = loadWallet(walletId, lease) as WalletHandle
            withContext(Dispatchers.IO) {
                val rate = WalletRepository.feeRateOf(satPerVb)
                val psbt = try {
                    BumpFeeTxBuilder(Txid.fromString(txid), rate).finish(handle.wallet)
                } finally {
                    rate.destroy()
                }
                handle.wallet.sign(psbt)
                handle.wallet.persist(handle.persister)
                serialize(psbt)
            }
        }
    }

/**
 * The review of [psbt], a replacement of transaction [txid], as the open wallet that holds [txid]
 * sees it (see [reviewOf]).
 */
suspend fun WalletRepository.getTransactionDraft(txid: String, psbt: String): TransactionDraft {
    val id = Txid.fromString(txid)
    val walletId = try {
        walletCache.entries.firstOrNull { (_, handle) -> handle.wallet.txDetails(id) != null }?.key
    } finally {
        id.destroy()
    } ?: throw IllegalArgumentException("Transaction $txid is not in an open wallet")
    return PsbtReviews.reviewOfStored(this, walletId, psbt)
}

/**
 * The review of [psbt]: its txid, outputs (see [walletOutputs]), fee, fee rate, weight and the
 * amount leaving the wallet (sent - received - fee, from [Wallet.sentAndReceived]).
 */
internal fun reviewOf(wallet: Wallet, psbt: Psbt): TransactionDraft {
    val tx = psbt.extractTx()
    val fee = psbt.fee_s_VKNKU()
    val vsize = tx.vsize_s_VKNKU()
    val flows = wallet.sentAndReceived(tx)
    val sent = flows.sent.toSat_s_VKNKU()
    val received = flows.received.toSat_s_VKNKU()
    return TransactionDraft(
        tx.computeTxid().toString(),
        walletOutputs(wallet, tx),
        fee,
        if (vsize > 0) fee.toDouble() / vsize else 0.0,
        tx.weight().toLong(),
        sent - received - fee,
    )
}
