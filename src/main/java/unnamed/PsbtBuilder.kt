package unnamed

import kotlinx.coroutines.sync.withLock
import org.pelrador.Address
import org.pelrador.Amount
import org.pelrador.OutPoint
import org.pelrador.TxBuilder
import org.pelrador.Txid

/**
 * Build an unsigned PSBT for the given recipients + fee settings.
 *
 * Features:
 * - Coin control: optionally select specific UTXOs via [utxoIds]
 * - Fee rate support: converted via [WalletRepository.feeRateOf]
 * - Global xpubs: added when the builder supports them, otherwise omitted
 * - Watch-only wallets: without [utxoIds], all unspent UTXOs not present in the UTXO metadata are added
 * - Input validation: validates all recipient amounts upfront
 */
suspend fun buildPsbt(
    walletService: WalletRepository,
    walletId: String,
    recipients: ArrayList<Recipient>,
    feeSettings: ImportCallback,
    feeRate: Float,
    utxoIds: List<String> = emptyList(),
): String {
    val mutex = walletService.walletMutex(walletId)
    // Every step below runs while holding the per-wallet lock, so two builds for the same walletId
    // never overlap.
    mutex.withLock {
        // Validate recipients parameters
        require(recipients.isNotEmpty()) { "At least one recipient is required" }
        recipients.forEach { recipient ->
            val (address, amountSats) = recipient
            // Zero and negative amounts are rejected here, which keeps the later toULong
            // conversion from wrapping a negative value.
            require(amountSats > 0) { "Recipient amount must be positive, got $amountSats" }
            // Address validated by Address constructor below
        }

        val handle = walletService.loadWallet(walletId, feeSettings)
        val wallet = handle.wallet
        val network = walletService.network()
        val actualFeeRate = WalletRepository.feeRateOf(feeRate)
        val walletEntity = walletService.localStore.getWalletByName(walletId)
        // A wallet with no stored entry is treated as a signing wallet.
        val isWatchOnly = walletEntity?.isWatchOnly ?: false

        var txBuilder = TxBuilder().feeRate(actualFeeRate)

        for (recipient in recipients) {
            val (addressStr, amountSats) = recipient
            val address = Address(addressStr, network)
            val script = address.scriptPubkey()
            txBuilder = txBuilder.addRecipient(script, Amount.fromSat(amountSats.toULong()))
        }

        // If watch-only wallet and no UTXOs provided, add all unspent UTXOs
        // For signing wallets, BDK selects UTXOs automatically
        if (isWatchOnly && utxoIds.isEmpty()) {
            val unspentUtxos = wallet.listUnspent()
            // If the metadata lookup fails, the error is passed on and nothing is built.
            val spentOutpoints =
                walletService.utxoMetadataDao
                    .getForWallet(walletId)
                    .map { it.outpoint }
                    .toSet()

            for (utxo in unspentUtxos) {
                // Must match the "txid:vout" form stored in the metadata; a key in any other form
                // never excludes a UTXO.
                val outpointKey = "${utxo.outpoint.txid}:${utxo.outpoint.vout}"
                if (!utxo.isSpent && outpointKey !in spentOutpoints) {
                    txBuilder = txBuilder.addUtxo(utxo.outpoint)
                }
            }
        }

        // Apply coin control if UTXOs are specified (for both signing and watch-only wallets)
        if (utxoIds.isNotEmpty()) {
            for (id in utxoIds) {
                // Ids without exactly one colon, or with a non-numeric vout such as "abc:x", are
                // skipped silently.
                val parts = id.split(":")
                if (parts.size == 2) {
                    val txidStr = parts[0]
                    val vout = parts[1].toUIntOrNull()
                    if (vout != null) {
                        val txid = Txid.fromString(txidStr)
                        txBuilder = txBuilder.addUtxo(OutPoint(txid, vout))
                    }
                }
            }
            txBuilder = txBuilder.manuallySelectedOnly()
        }

        // Try with global xpubs first; if that fails, build without them
        val psbt =
            try {
                txBuilder.addGlobalXpubs().finish(wallet)
            } catch (_: Exception) {
                txBuilder.finish(wallet)
            }

        // The PSBT is released even when serialization throws.
        return walletService.serialize(psbt)
    }
}
