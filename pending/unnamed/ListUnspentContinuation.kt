package unnamed

import org.pelrador.Address
import org.pelrador.ChainPosition

private suspend fun ListUnspentContinuation(
    walletRepository: WalletRepository,
    walletId: String,
    action: WalletSuspendAction
): List<UnspentOutputItem> {
    val lock = walletRepository.walletLock(walletId)
    lock.lock()
    try {
        val entity = walletRepository.walletDao.getWalletByName(walletId)
        // A passphrase wallet that is still locked shows no outputs
        if (entity != null && entity.hasPassphrase && !walletRepository.isUnlocked(walletId)) {
            return emptyList()
        }
        val wallet = walletRepository.loadWallet(walletId, action).wallet
        val unspent = wallet.listUnspent()
        // An unknown tip is read as 0.
        var tipHeight = walletRepository.chainTipHeight() ?: 0u
        if (tipHeight == 0u) {
            // Without a known tip, use the highest confirmed transaction height
            for (tx in wallet.transactions()) {
                val position = tx.chainPosition
                if (position is ChainPosition.Confirmed) {
                    val height = position.confirmationBlockTime.blockId.height
                    if (height > tipHeight) {
                        tipHeight = height
                    }
                }
            }
        }
        // If the metadata cannot be read, no output is marked frozen and the list is still
        // returned.
        val frozenOutpoints = try {
            walletRepository.utxoMetadataDao.getForWallet(walletId).map { it.outpoint }.toSet()
        } catch (e: Exception) {
            emptySet()
        }
        return unspent.map { output ->
            val outpoint = output.outpoint
            val txOut = output.txout
            val amount = txOut.value.toSat()
            val address = try {
                Address.fromScript(txOut.scriptPubkey, wallet.network()).toString()
            } catch (e: Exception) {
                // the script has no address form
                null
            }
            val position = output.chainPosition
            val confirmations = if (position is ChainPosition.Confirmed) {
                val height = position.confirmationBlockTime.blockId.height
                // Counts the confirming block itself. For example, tip 800 and height 798 give 3.
                // A tip below the height, as with the fallback tip, gives 1.
                if (tipHeight >= height) tipHeight - height + 1u else 1u
            } else {
                // Unconfirmed outputs report zero confirmations.
                0u
            }
            // Frozen state is matched by this "txid:vout" key.
            val key = "${outpoint.txid}:${outpoint.vout}"
            UnspentOutputItem(
                outpoint.txid.toString(),
                outpoint.vout,
                amount,
                address,
                confirmations,
                output.isSpent,
                output.keychain.name,
                key in frozenOutpoints
            )
        }
    } finally {
        lock.unlock()
    }
}
