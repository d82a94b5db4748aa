/*
 * Builds the list of a wallet's unspent outputs while holding that wallet's mutex, which the
 * finally block releases on every path. A passphrase wallet that is not unlocked yields an empty
 * list before the wallet is even loaded. Each output becomes a Utxo with its address, confirmation
 * count and frozen flag. The frozen flag comes from matching a txid:vout key against the wallet's
 * stored output metadata.
 */
package unnamed

import org.pelrador.Address
import org.pelrador.ChainPosition

internal suspend fun ListUnspentContinuation(
    walletRepository: WalletRepository,
    walletId: String,
    action: ImportCallback
): List<Utxo> {
    val lock = walletRepository.walletMutex(walletId)
    lock.lock()
    try {
        val entity = walletRepository.walletDao.getWalletByName(walletId) as net.tordario.wallet.data.local.entity.WalletEntity?
        // A passphrase wallet that is still locked shows no outputs
        if (entity != null && entity.hasPassphrase && !walletRepository.isUnlocked(walletId)) {
            return emptyList()
        }
        val wallet = walletRepository.loadWallet(walletId, action).wallet
        val unspent = wallet.listUnspent()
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
        // Any failure while reading the metadata leaves every output unfrozen, so the listing
        // itself does not fail.
        val frozenOutpoints = try {
            (walletRepository.utxoMetadataDao.getForWallet(walletId) as List<net.tordario.wallet.data.local.entity.UtxoMetadataEntity>).filter { it.isFrozen }.map { it.outpoint }.toSet()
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
                // With tip 100 and an output confirmed at 98, this gives 100 - 98 + 1 = 3
                // confirmations. A confirmation height above a stale tip still counts as 1.
                if (tipHeight >= height) tipHeight - height + 1u else 1u
            } else {
                0u
            }
            // The key is formatted as txid:vout so it can be compared directly with the outpoint
            // strings collected in frozenOutpoints.
            val key = "${outpoint.txid}:${outpoint.vout}"
            Utxo(
                outpoint.txid.toString(),
                outpoint.vout.toInt(),
                amount.toLong(),
                address,
                confirmations.toInt(),
                output.isSpent,
                output.keychain.name,
                key in frozenOutpoints
            )
        }
    } finally {
        lock.unlock()
    }
}
