package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.pelrador.BumpFeeTxBuilder
import org.pelrador.Psbt
import org.pelrador.Transaction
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
 * The review of [psbt]: its txid, outputs (see [walletOutputs]), fee, fee rate (over the size it
 * has once signed, see [signedVsize]), weight and the amount leaving the wallet (sent - received - fee, from [Wallet.sentAndReceived]).
 */
internal fun reviewOf(wallet: Wallet, psbt: Psbt): TransactionDraft {
    val tx = psbt.extractTx()
    val fee = psbt.fee_s_VKNKU()
    val vsize = signedVsize(psbt, tx)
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

/**
 * The virtual size of [tx], [psbt]'s transaction, once signed: each input not yet finalized gets
 * the script and witness that its output's script asks for (a signature at 72 bytes, 73 in a
 * multisig script, a key-path Schnorr signature at 64), as the engine counts them when it picks
 * the coins and the fee.
 */
private fun signedVsize(psbt: Psbt, tx: Transaction): Long {
    val txIns = tx.input()
    var segwit = txIns.any { it.witness.isNotEmpty() }
    var weight = tx.weight().toLong()
    fun varintLen(n: Int) = if (n < 0xfd) 1 else 3
    fun multisigWitness(script: ByteArray) = 2 + 73 * (script[0] - 0x50) + varintLen(script.size) + script.size
    psbt.input().forEachIndexed { i, input ->
        if (input.finalScriptSig != null || input.finalScriptWitness != null) return@forEachIndexed
        val vout = txIns[i].previousOutput.vout.toInt()
        val spk = (input.witnessUtxo ?: input.nonWitnessUtxo?.output()?.getOrNull(vout))?.scriptPubkey?.toBytes() ?: return@forEachIndexed
        val redeem = input.redeemScript?.toBytes()
        val multisig = input.witnessScript?.toBytes()?.let(::multisigWitness) ?: 0
        val (scriptSig, witness) = when {
            spk.size == 22 && spk[0] == 0.toByte() -> 0 to 108
            spk.size == 34 && spk[0] == 0.toByte() -> 0 to multisig
            spk.size == 34 && spk[0] == 0x51.toByte() -> 0 to 66
            spk.size == 23 && redeem?.size == 22 -> 23 to 108
            spk.size == 23 && redeem?.size == 34 -> 35 to multisig
            spk.size == 23 && redeem != null -> 1 + 73 * (redeem[0] - 0x50) + (if (redeem.size < 76) 1 else 2) + redeem.size to 0
            spk.size == 25 -> 107 to 0
            else -> 0 to 0
        }
        weight += 4L * (scriptSig + varintLen(scriptSig) - 1) + maxOf(witness - 1, 0)
        if (witness > 0 && !segwit) {
            // The marker, the flag and an empty witness for each input come with the first witness.
            segwit = true
            weight += 2L + txIns.size
        }
    }
    return (weight + 3) / 4
}
