package unnamed

import java.security.MessageDigest
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.AddressBookEntryEntity
import net.tordario.wallet.data.local.entity.WalletEntity
import org.pelrador.Address
import org.pelrador.Amount
import org.pelrador.ChainPosition
import org.pelrador.FeeRate
import org.pelrador.KeychainKind
import org.pelrador.OutPoint
import org.pelrador.Psbt
import org.pelrador.TxBuilder
import org.pelrador.Txid
import org.pelrador.Wallet

/*
 * The send screen's wallet operations on WalletRepository: building a transaction for review and
 * the PSBT to sign, and the wallet's address book.
 */

/**
 * Builds (without signing or keeping it) the transaction the send form describes and returns it
 * for review; see [buildUnsigned] for the arguments. Throws when the wallet cannot pay it.
 */
suspend fun WalletRepository.buildDraft(
    walletId: String,
    toAddress: String,
    amountSat: Long,
    feeRateSatPerVb: Float,
    sendMax: Boolean,
    spendUtxoTxid: String?,
    spendUtxoVout: Int?,
    spendUtxoTxids: List<String>?,
    spendUtxoVouts: List<Int>?,
    enableRbf: Boolean = true,
    requireSendUtxoConfirmed: Boolean = false,
    recipients: List<SendViewModelRecipientDto>? = null,
): TransactionDraft = buildUnsigned(
    walletId, null, toAddress, amountSat, feeRateSatPerVb, sendMax, spendUtxoTxid, spendUtxoVout,
    spendUtxoTxids, spendUtxoVouts, enableRbf, requireSendUtxoConfirmed, recipients, keep = false,
).second

/**
 * Builds the unsigned PSBT of the send form for signing, from the wallet whose key set hash is
 * [passphraseHash] (the draft's; null skips that check), and persists the change address it uses.
 * Returns its base64 text with the fingerprint of the payments it makes.
 */
suspend fun WalletRepository.buildPsbt(
    walletId: String,
    passphraseHash: String?,
    toAddress: String,
    amountSat: Long,
    feeRateSatPerVb: Float,
    sendMax: Boolean,
    spendUtxoTxid: String?,
    spendUtxoVout: Int?,
    spendUtxoTxids: List<String>?,
    spendUtxoVouts: List<Int>?,
    requireSendUtxoConfirmed: Boolean = false,
    recipients: List<SendViewModelRecipientDto>? = null,
    enableRbf: Boolean = true,
): UnsignedPsbt {
    val (base64, draft) = buildUnsigned(
        walletId, passphraseHash, toAddress, amountSat, feeRateSatPerVb, sendMax, spendUtxoTxid,
        spendUtxoVout, spendUtxoTxids, spendUtxoVouts, enableRbf, requireSendUtxoConfirmed, recipients,
        keep = true,
    )
    return UnsignedPsbt(base64, TransactionReview.outputsFingerprint(draft.outputs))
}

/**
 * Builds the transaction under a cache lease and the wallet's mutex: it pays [recipients] (when
 * given) or [amountSat] to [toAddress], or with [sendMax] everything spendable (or all of the
 * chosen coins) to [toAddress], at [feeRateSatPerVb]. Coins are picked by the engine unless some
 * are given, as [spendUtxoTxids] with [spendUtxoVouts] or as [spendUtxoTxid] with [spendUtxoVout];
 * given coins must be unspent coins of the wallet, and confirmed ones when
 * [requireSendUtxoConfirmed]; otherwise coins frozen in the wallet's coin metadata are left out. The engine always signals replace-by-fee, so [enableRbf] must be
 * true. Returns the PSBT (base64) and the draft: its outputs marked change when they pay the
 * wallet's change keychain, and its virtual size as the fee the engine chose over the rate (the
 * size it budgeted for the signed transaction). With [keep] the wallet is persisted afterwards.
 */
private suspend fun WalletRepository.buildUnsigned(
    walletId: String,
    expectedKeySetHash: String?,
    toAddress: String,
    amountSat: Long,
    feeRateSatPerVb: Float,
    sendMax: Boolean,
    spendUtxoTxid: String?,
    spendUtxoVout: Int?,
    spendUtxoTxids: List<String>?,
    spendUtxoVouts: List<Int>?,
    enableRbf: Boolean,
    requireSendUtxoConfirmed: Boolean,
    recipients: List<SendViewModelRecipientDto>?,
    keep: Boolean,
): Pair<String, TransactionDraft> {
    require(enableRbf) { "Transactions without replace-by-fee are not supported" }
    require(feeRateSatPerVb.isFinite() && feeRateSatPerVb >= 1f) { "Enter a fee rate of at least 1 sat/vB" }
    val payments = recipients?.map { it.address.trim() to it.amountSat } ?: listOf(toAddress.trim() to amountSat)
    require(payments.isNotEmpty()) { "At least one recipient is required" }
    require(!sendMax || payments.size == 1) { "Send max is not available with multiple recipients" }
    if (!sendMax) {
        payments.forEach { (_, amount) -> require(amount > 0L) { "Recipient amount must be positive" } }
    }
    val coins: List<Pair<String, Int>> = when {
        spendUtxoTxids != null || spendUtxoVouts != null -> {
            require(spendUtxoTxids != null && spendUtxoVouts != null && spendUtxoTxids.size == spendUtxoVouts.size) {
                "Selected coins are incomplete"
            }
            spendUtxoTxids.zip(spendUtxoVouts)
        }
        spendUtxoTxid != null && spendUtxoVout != null -> listOf(spendUtxoTxid to spendUtxoVout)
        else -> emptyList()
    }
    val entity = walletDao.getWalletByName(walletId) as WalletEntity?
        ?: throw IllegalArgumentException("Wallet not found")
    val keySetHash = keySetHash(entity)
    check(expectedKeySetHash == null || expectedKeySetHash == keySetHash) {
        "The wallet's keys changed since review — review the transaction again"
    }
    val frozen = utxoMetadataDao.getForWallet(walletId).filter { it.isFrozen }.mapTo(HashSet()) { it.outpoint }
    return cacheLeases.withLease { lease ->
        walletMutex(walletId).withLock {
            val handle = loadWallet(walletId, lease)
            withContext(Dispatchers.IO) {
                val wallet = handle.wallet
                val network = wallet.network()
                checkCoins(wallet, coins, requireSendUtxoConfirmed)
                // Without a choice by hand, frozen coins are kept out by marking them unspendable.
                val held: List<OutPoint> = if (coins.isEmpty() && frozen.isNotEmpty()) {
                    val (kept, free) = wallet.listUnspent().filter { !it.isSpent }.map { it.outpoint }
                        .partition { "${it.txid}:${it.vout}" in frozen }
                    require(free.isNotEmpty()) { "No spendable coins: every coin is frozen" }
                    kept
                } else {
                    emptyList()
                }
                val spend: List<OutPoint> = coins.map { (txid, vout) -> OutPoint(Txid.fromString(txid), vout.toUInt()) }
                var builder = TxBuilder().feeRate(WalletRepository.feeRateOf(feeRateSatPerVb))
                if (held.isNotEmpty()) {
                    builder = builder.unspendable(held)
                }
                if (sendMax) {
                    builder = builder.drainTo(Address(payments[0].first, network).scriptPubkey())
                    if (spend.isEmpty()) {
                        builder = builder.drainWallet()
                    }
                } else {
                    for ((address, amount) in payments) {
                        builder = builder.addRecipient(Address(address, network).scriptPubkey(), Amount.fromSat(amount.toULong()))
                    }
                }
                for (outpoint in spend) {
                    builder = builder.addUtxo(outpoint)
                }
                if (spend.isNotEmpty()) {
                    builder = builder.manuallySelectedOnly()
                }
                val psbt = builder.finish(wallet)
                try {
                    val draft = draftOf(psbt, wallet, feeRateSatPerVb, keySetHash)
                    if (keep) {
                        wallet.persist(handle.persister)
                    }
                    psbt.serialize() to draft
                } finally {
                    psbt.destroy()
                }
            }
        }
    }
}

/** Fails unless every coin is an unspent output of the wallet (and confirmed when asked). */
private fun checkCoins(wallet: Wallet, coins: List<Pair<String, Int>>, requireConfirmed: Boolean) {
    if (coins.isEmpty()) return
    val unspent = wallet.listUnspent().associateBy { "${it.outpoint.txid}:${it.outpoint.vout}" }
    for ((txid, vout) in coins) {
        val coin = unspent["$txid:$vout"]
        require(coin != null && !coin.isSpent) { "Selected coin $txid:$vout is not spendable" }
        if (requireConfirmed) {
            require(coin.chainPosition is ChainPosition.Confirmed) { "Selected coin $txid:$vout is not confirmed yet" }
        }
    }
}

/** The review form of a freshly built PSBT (see [buildUnsigned]). */
private fun draftOf(psbt: Psbt, wallet: Wallet, feeRateSatPerVb: Float, keySetHash: String): TransactionDraft {
    val network = wallet.network()
    val tx = psbt.extractTx()
    val feeSat = psbt.fee_s_VKNKU()
    val vsize = maxOf(tx.vsize_s_VKNKU(), ceil(feeSat / feeRateSatPerVb.toDouble()).toLong())
    val outputs = walletOutputs(wallet, tx)
    val fees = DraftFees(vsize, feeRateSatPerVb.toDouble(), feeSat)
    val sent = outputs.filter { !it.isChange }.sumOf { it.amount }
    return TransactionDraft(
        tx.computeTxid().toString(), outputs, feeSat, feeSat.toDouble() / vsize, vsize * 4, sent, fees, keySetHash,
    )
}

/**
 * The outputs of [tx] in order (index = vout): the address each pays on the wallet's network (null
 * for a script without one), its amount, and whether it is the wallet's change.
 */
fun walletOutputs(wallet: Wallet, tx: org.pelrador.Transaction): List<TxOutput> {
    val network = wallet.network()
    val change = changeAddresses(wallet)
    return tx.output().map { out ->
        val address = try {
            Address.fromScript(out.scriptPubkey, network).toString()
        } catch (e: Exception) {
            null
        }
        TxOutput(address, out.value.toSat_s_VKNKU(), address != null && address in change)
    }
}

/** The addresses of the wallet's change keychain revealed so far (the last 1000 at most). */
private fun changeAddresses(wallet: Wallet): Set<String> {
    val last = wallet.derivationIndex(KeychainKind.INTERNAL)?.toLong() ?: return emptySet()
    return (maxOf(0L, last - 999L)..last).mapTo(HashSet()) { index ->
        wallet.peekAddress(KeychainKind.INTERNAL, index.toUInt()).address.toString()
    }
}

/** SHA-256 (hex) of the wallet's stored descriptors: the same seed and passphrase give the same. */
private fun keySetHash(entity: WalletEntity): String =
    MessageDigest.getInstance("SHA-256")
        .digest((entity.descriptor + "\n" + entity.changeDescriptor).toByteArray())
        .joinToString("") { "%02x".format(it) }

/** The wallet's address book entries, most recently used first, at most [limit] of them. */
suspend fun WalletRepository.getAddressBookEntriesDetailed(walletId: String, limit: Int): List<AddressBookEntryEntity> =
    addressBookDao.getForWallet(walletId).take(limit)

/**
 * Saves [address] under [label] in the wallet's address book: a new entry, or the wallet's entry
 * for that address relabelled and marked used now.
 */
suspend fun WalletRepository.addToAddressBook(walletId: String, address: String, label: String) {
    val now = System.currentTimeMillis()
    val existing = addressBookDao.getForWallet(walletId).firstOrNull { it.address == address }
    addressBookDao.save(
        AddressBookEntryEntity(existing?.key ?: UUID.randomUUID().toString(), walletId, label, address, now, existing?.createdAt ?: now)
    )
}

/** Hands [psbt] to the cache leases to be destroyed (quarantined when that fails). */
fun WalletRepository.release(psbt: Psbt) {
    cacheLeases.releaseAll(listOf(DescriptorKeyFactory.create(psbt) { it.destroy() }))
}

/** The base64 text of [psbt], which is released afterwards, even when serializing fails. */
fun WalletRepository.serialize(psbt: Psbt): String = try {
    psbt.serialize()
} finally {
    release(psbt)
}
