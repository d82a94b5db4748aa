package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelrador.ChainPosition
import org.pelrador.EvictedTx
import org.pelrador.KeychainKind
import org.pelrador.TxBuilder
import org.pelrador.Txid
import org.pelrador.UnconfirmedTx

/**
 * Replaces an unconfirmed outgoing transaction with one that spends all of its inputs back to a
 * fresh external address. The wallet lock is held for the whole operation.
 */
private suspend fun CancelByReplacementContinuation(
    targetFeeRate: Float,
    walletRepository: WalletRepository,
    action: ImportCallback,
    walletId: String,
    txid: String
): String {
    val lock = walletRepository.walletMutex(walletId)
    lock.lock()
    try {
        val metadata = walletRepository.walletDao.getWalletByName(walletId)
        // A wallet with no stored metadata is let through; only known watch-only wallets are
        // rejected.
        require(metadata == null || !metadata.isWatchOnly) { "Watch-only wallets must cancel via their external signer." }
        val loadedWallet = walletRepository.loadWallet(walletId, action)
        val wallet = loadedWallet.wallet
        val txDetails = wallet.txDetails(Txid.fromString(txid))
            ?: throw IllegalArgumentException("Transaction not found in this wallet")
        val originalTx = txDetails.tx
        try {
            val unconfirmed = txDetails.chainPosition as? ChainPosition.Unconfirmed
                ?: throw IllegalArgumentException("Only unconfirmed transactions can be replaced.")
            require(originalTx.isExplicitlyRbf()) { "This transaction does not signal RBF, so Harbor cannot attempt a replacement cancel." }
            val original = wallet.sentAndReceived(originalTx)
            require(original.sent.toSat() > original.received.toSat()) { "Only outgoing transactions can be canceled with a replacement." }
            val feeRate = WalletRepository.feeRateOf(targetFeeRate)
            val inputs = originalTx.input().map { it.previousOutput }
            if (inputs.isEmpty()) {
                throw IllegalArgumentException("Original transaction has no spendable inputs to replace.")
            }
            val evictedTxid = Txid.fromString(txid)
            val currentTime = (System.currentTimeMillis() / 1000).toULong()
            val originalSeenAt = unconfirmed.timestamp ?: currentTime
            val nextLogicalSeenAt = (unconfirmed.timestamp ?: currentTime) + 1u
            // The eviction is stamped at least one second after the original was seen. For
            // example, seen at 1000 with a clock of 1000 gives 1001, and a clock of 1005 gives
            // 1005.
            val evictedSeenAt = if (currentTime < nextLogicalSeenAt) nextLogicalSeenAt else currentTime
            // Evict the original so its inputs can be spent by the replacement
            wallet.applyEvictedTxs(listOf(EvictedTx(evictedTxid, evictedSeenAt)))
            val replacementPsbt = try {
                val replacementAddr = wallet.nextUnusedAddress(KeychainKind.EXTERNAL)
                var builder = TxBuilder().drainTo(replacementAddr.address.scriptPubkey()).feeRate(feeRate)
                for (utxo in inputs) {
                    builder = builder.addUtxo(utxo)
                }
                // manuallySelectedOnly keeps the replacement to the original inputs so it
                // conflicts with each of them. drainTo sends their whole value, minus fee, to the
                // wallet itself.
                builder.manuallySelectedOnly().finish(wallet)
            } catch (rewriteError: Throwable) {
                // Restores the original before rethrowing so a failed build does not leave it
                // evicted.
                wallet.applyUnconfirmedTxs(listOf(UnconfirmedTx(originalTx, evictedSeenAt + 1u)))
                throw rewriteError
            }
            // Put the original back as unconfirmed, seen after its eviction: the engine keeps a
            // transaction evicted while its last eviction is at or after its last seen time
            wallet.applyUnconfirmedTxs(listOf(UnconfirmedTx(originalTx, evictedSeenAt + 1u)))
            wallet.sign(replacementPsbt)
            // Wallet state is persisted before the replacement is submitted.
            wallet.persist(loadedWallet.persister)
            val signedPsbt = walletRepository.serialize(replacementPsbt)
            return signedPsbt
        } finally {
            // Runs on success and failure alike, so the original transaction is always released.
            walletRepository.cacheLeases.releaseAll(listOf(DescriptorKeyFactory.create(originalTx) { it.destroy() }))
        }
    } finally {
        lock.unlock()
    }
}

/**
 * The cancellation of wallet [walletId]'s unconfirmed transaction [txid] at [feeRate] sat/vB (see
 * CancelByReplacementContinuation), signed (a PSBT, base64); run on the IO dispatcher under a
 * cache lease.
 */
suspend fun WalletRepository.createCancellationTransaction(txid: String, walletId: String, feeRate: Float): String =
    withContext(Dispatchers.IO) {
        cacheLeases.withLease { lease -> CancelByReplacementContinuation(feeRate, this@createCancellationTransaction, lease, walletId, txid) }
    }
