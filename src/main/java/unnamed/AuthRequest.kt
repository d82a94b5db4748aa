package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.pelrador.Address
import org.pelrador.BumpFeeTxBuilder
import org.pelrador.FeeRate
import org.pelrador.KeychainKind
import org.pelrador.Psbt
import org.pelrador.TxBuilder
import org.pelrador.Txid
import org.pelrador.Wallet
import kotlin.math.ceil

/**
 * A replacement of the wallet's unconfirmed transaction [txid] at [feeRate] sat/vB, asked from
 * the transaction screen: [mode] 1 bumps its fee (same recipients), 0 cancels it (its inputs all
 * sent back to a new change address of the wallet). [execute] (also what invoking it does, e.g.
 * after authentication) builds the replacement in [scope] and puts it up for review: the PSBT
 * (base64) in [pendingPsbt], its [TransactionDraft] in [draft], the action's title in [title]
 * ("Fee bump" or "Cancel transaction"; the broadcast tells them apart by "Fee") and [sheetVisible]
 * true. [busy] is true while it builds; a failure's message goes to [message].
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
        val cancel = mode == 0
        scope.launch {
            busy.setValue(true)
            message.setValue(null)
            try {
                val (psbt, review) = buildReplacement(viewModel.repository, walletId, txid, feeRate, cancel)
                pendingPsbt.setValue(psbt)
                draft.setValue(review)
                title.setValue(if (cancel) "Cancel transaction" else "Fee bump")
                sheetVisible.setValue(true)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                val reason = e.message ?: e.javaClass.simpleName
                message.setValue(if (cancel) "Failed to prepare cancellation: $reason" else "Failed to prepare fee bump: $reason")
            } finally {
                busy.setValue(false)
            }
        }
    }
}

/**
 * Builds, under a cache lease and the wallet's mutex, the replacement of [txid] in wallet
 * [walletId] at [satPerVb] (rounded up): a fee bump, or with [cancel] a transaction spending the
 * same inputs to one new change address. Returns the unsigned PSBT (base64) and its review.
 */
private suspend fun buildReplacement(
    repository: WalletRepository,
    walletId: String,
    txid: String,
    satPerVb: Float,
    cancel: Boolean,
): Pair<String, TransactionDraft> {
    require(satPerVb > 0f) { "The fee rate must be above 0 sat/vB" }
    return repository.cacheLeases.withLease { lease ->
        repository.walletMutex(walletId).withLock {
            val handle = repository.loadWallet(walletId, lease) as WalletHandle
            withContext(Dispatchers.IO) {
                val wallet = handle.wallet
                val rate = FeeRate.fromSatPerKwu(ceil(satPerVb.toDouble()).toLong() * 250L)
                val psbt = try {
                    if (cancel) cancelPsbt(wallet, txid, rate) else BumpFeeTxBuilder(Txid.fromString(txid), rate).finish(wallet)
                } finally {
                    rate.destroy()
                }
                // The revealed change address of a cancellation is kept.
                wallet.persist(handle.persister)
                try {
                    psbt.serialize() to reviewOf(wallet, psbt)
                } finally {
                    psbt.destroy()
                }
            }
        }
    }
}

/** A transaction spending every input of [txid] to a new change address of [wallet] at [rate]. */
private fun cancelPsbt(wallet: Wallet, txid: String, rate: FeeRate): Psbt {
    val details = wallet.txDetails(Txid.fromString(txid)) ?: throw IllegalArgumentException("Transaction $txid is not in this wallet")
    val original = details.tx
    var builder = TxBuilder()
    for (input in original.input()) {
        builder = builder.addUtxo(input.previousOutput)
    }
    val change = wallet.revealNextAddress(KeychainKind.INTERNAL)
    return builder.manuallySelectedOnly().drainTo(change.address.scriptPubkey()).feeRate(rate).finish(wallet)
}

/**
 * The review of [psbt]: its txid, outputs (address, or script hex when it has none, and amount;
 * which of them is change is not told), fee, fee rate, weight and the amount leaving the wallet
 * (sent - received - fee, from [Wallet.sentAndReceived]).
 */
internal fun reviewOf(wallet: Wallet, psbt: Psbt): TransactionDraft {
    val tx = psbt.extractTx()
    val fee = psbt.fee_s_VKNKU()
    val vsize = tx.vsize_s_VKNKU()
    val network = wallet.network()
    val flows = wallet.sentAndReceived(tx)
    val sent = flows.sent.toSat_s_VKNKU()
    val received = flows.received.toSat_s_VKNKU()
    val outputs = tx.output().map { out ->
        val address = try {
            Address.fromScript(out.scriptPubkey, network).toString()
        } catch (e: Exception) {
            out.scriptPubkey.toBytes().joinToString("") { "%02x".format(it) }
        }
        TxOutput(address, out.value.toSat_s_VKNKU())
    }
    return TransactionDraft(
        tx.computeTxid().toString(),
        outputs,
        fee,
        if (vsize > 0) fee.toDouble() / vsize else 0.0,
        tx.weight().toLong(),
        sent - received - fee,
    )
}
