package unnamed

import kotlinx.coroutines.sync.withLock
import org.pelrador.Address
import org.pelrador.Amount
import org.pelrador.OutPoint
import org.pelrador.TxBuilder
import org.pelrador.Txid

/**
 * Build and sign a PSBT while holding the wallet's mutex, returning the serialized result.
 *
 * Wallet state (mutex, local store, UTXO metadata DAO, network) is reached through the
 * [walletService] reference.
 */
internal suspend fun signPsbt(
    walletService: WalletRepository, walletId: String, lease: ImportCallback, toAddress: String, feeRate: Float, amountSats: Long? = null,
    utxoOutpoint: UInt? = null, utxoTxid: String? = null, selectedUtxos: List<String> = emptyList()
): String {
    // Holds the per-wallet mutex from loading through serializing, so two calls for the same
    // walletId never build or sign at the same time.
    return walletService.walletMutex(walletId).withLock {
        val handle = walletService.loadWallet(walletId, lease)
        val wallet = handle.wallet
        val recipientAddress = Address(toAddress, walletService.network())
        val fee = WalletRepository.feeRateOf(feeRate)

        val walletEntity = walletService.walletDao.getWalletByName(walletId)
        // A wallet with no stored entity is treated as having no passphrase.
        val usePassphrase = walletEntity?.hasPassphrase == true

        // An amount takes precedence; any coin choice passed with it is applied by the block below
        // instead of here.
        var builder = if (amountSats != null) {
            // Fixed-amount send to the recipient.
            TxBuilder()
                .addRecipient(recipientAddress.scriptPubkey(), Amount.fromSat(amountSats.toULong()))
                .feeRate(fee)
        } else if (utxoTxid != null && utxoOutpoint != null) {
            // Single-coin spend: manually select the chosen coin only.
            TxBuilder()
                .addUtxo(OutPoint(Txid.fromString(utxoTxid), utxoOutpoint))
                .drainTo(recipientAddress.scriptPubkey())
                .feeRate(fee)
                .manuallySelectedOnly()
        } else if (selectedUtxos.isNotEmpty()) {
            // Coin selection: spend only the chosen set, not a full-wallet drain. The
            // hint-coin step below runs only when nothing concrete was selected.
            var sb = TxBuilder()
                .drainTo(recipientAddress.scriptPubkey())
                .feeRate(fee)
            selectedUtxos.forEach { key ->
                // Entries that are not "txid:vout" with a valid vout are skipped.
                val parts = key.split(":")
                // Splitting on ":" gives more than two parts for keys with extra colons, so those
                // keys are skipped too.
                if (parts.size == 2) {
                    val txid = parts[0]
                    val vout = parts[1].toUIntOrNull()
                    if (vout != null) {
                        sb = sb.addUtxo(OutPoint(Txid.fromString(txid), vout))
                    }
                }
            }
            sb.manuallySelectedOnly()
        } else {
            // Drain the whole wallet; the hint-coin step below may narrow it to explicit coins.
            TxBuilder()
                .drainWallet()
                .drainTo(recipientAddress.scriptPubkey())
                .feeRate(fee)
        }

        // Coins selected alongside an amount are added and pinned as the only inputs.
        if (amountSats != null && selectedUtxos.isNotEmpty()) {
            // Same parsing rule as the branch above, applied on top of the fixed-amount builder.
            selectedUtxos.forEach { key ->
                val parts = key.split(":")
                if (parts.size != 2) return@forEach
                val txid = parts[0]
                val vout = parts[1].toUIntOrNull() ?: return@forEach
                builder = builder.addUtxo(OutPoint(Txid.fromString(txid), vout))
            }
            builder = builder.manuallySelectedOnly()
        } else if (amountSats != null && utxoTxid != null && utxoOutpoint != null) {
            // With an amount, pin the single chosen coin as the only input.
            builder = builder
                .addUtxo(OutPoint(Txid.fromString(utxoTxid), utxoOutpoint))
                .manuallySelectedOnly()
        }

        // Without an explicit coin choice, passphrase wallets and wallets with UTXO metadata
        // spend only unspent coins whose outpoint is not listed in that metadata.
        val singleCoinSpend = selectedUtxos.isNotEmpty() ||
                (utxoTxid != null && utxoOutpoint != null)
        if (!singleCoinSpend) {
            // If the metadata cannot be read, the error is passed to the caller and nothing is
            // built or signed.
            val blocked: Set<String> = walletService.utxoMetadataDao.getForWallet(walletId).map { it.outpoint }.toSet()
            if (usePassphrase || blocked.isNotEmpty()) {
                val held = ArrayList<OutPoint>()
                wallet.listUnspent().forEach { utxo ->
                    val txid = utxo.outpoint.txid
                    val vout = utxo.outpoint.vout
                    // This key must match the form of the stored outpoint strings, or blocked
                    // coins are not excluded.
                    val key = "$txid:$vout"

                    if (blocked.contains(key)) {
                        held.add(utxo.outpoint)
                    }
                }
                // Coin selection, a drain-wallet build's too, leaves the blocked coins out.
                builder = builder.unspendable(held)
            }
        }

        // If finish throws, withLock still releases the mutex.
        val psbt = builder.finish(wallet)

        // Sign with the wallet's default sign options.
        wallet.sign(
            psbt
        )

        // Serialized after sign, so the returned string carries whatever signatures sign added.
        walletService.serialize(
            psbt = psbt
        )
    }
}
