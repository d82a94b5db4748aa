package unnamed

import org.pelrador.Address
import org.pelrador.Amount
import org.pelrador.OutPoint
import org.pelrador.TxBuilder
import org.pelrador.Txid

/**
 * Builds and signs a transaction from [walletId] paying [recipients] at [feeRate], spending only
 * [selectedUtxos] when any are given. Returns the serialized PSBT.
 */
internal suspend fun WalletRepository.buildTransaction(
    walletId: String,
    recipients: ArrayList<Recipient>,
    selectedUtxos: List<String>,
    feeRate: Float,
    hardwareWalletId: ImportCallback
): String {
    // One lock per wallet id serializes builds; it is taken before the try, so the finally only
    // unlocks a lock that is held.
    val access = walletMutex(walletId)
    access.lock()
    try {
        require(recipients.isNotEmpty()) { "At least one recipient is required" }
        for (recipient in recipients) {
            require(recipient.amountSat > 0) { "Recipient amount must be positive, got ${recipient.amountSat}" }
        }

        val ring = loadWallet(walletId, hardwareWalletId)
        val wallet = ring.wallet
        val net = network()
        val fee = WalletRepository.feeRateOf(feeRate)

        var txBuilder = TxBuilder().feeRate(fee)
        for (recipient in recipients) {
            val addr = Address(recipient.address, net)
            // The positive check above keeps toULong from wrapping a negative amount.
            txBuilder = txBuilder.addRecipient(addr.scriptPubkey(), Amount.fromSat(recipient.amountSat.toULong()))
        }

        // Only the outputs the user picked ("txid:vout") are spendable.
        if (selectedUtxos.isNotEmpty()) {
            for (utxoIdentifier in selectedUtxos) {
                // Entries without exactly one colon, or with a non-numeric vout, are skipped
                // without an error.
                val parts = utxoIdentifier.split(":")
                if (parts.size == 2) {
                    parts[1].toUIntOrNull()?.let { vout ->
                        txBuilder = txBuilder.addUtxo(OutPoint(Txid.fromString(parts[0]), vout))
                    }
                }
            }
            txBuilder = txBuilder.manuallySelectedOnly()
        }

        val walletEntity = walletDao.getWalletByName(walletId)
        if (selectedUtxos.isEmpty()) {
            // A wallet with no stored record counts as not passphrased.
            val passphrased = walletEntity?.hasPassphrase == true
            val frozen = try {
                // A failing metadata lookup stops the build.
                utxoMetadataDao.getForWallet(walletId).map { it.outpoint }.toSet()
            } catch (e: Exception) {
                throw IllegalStateException("Could not read frozen outputs for wallet", e)
            }
            // For passphrase wallets, or when outputs are frozen, restrict selection to the
            // wallet's unspent outputs that are not frozen.
            if (passphrased || frozen.isNotEmpty()) {
                val held = ArrayList<OutPoint>()
                for (unspent in wallet.listUnspent()) {
                    // Built in the same txid:vout form as the stored outpoints, so the membership
                    // test can match.
                    val key = "${unspent.outpoint.txid}:${unspent.outpoint.vout}"
                    if (key in frozen) {
                        held.add(unspent.outpoint)
                    }
                }
                txBuilder = txBuilder.unspendable(held)
            }
        }

        val psbt = txBuilder.finish(wallet)
        wallet.sign(psbt)
        return serialize(psbt)
    } finally {
        access.unlock()
    }
}
