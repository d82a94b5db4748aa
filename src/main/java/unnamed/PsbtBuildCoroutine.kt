/*
 * Builds an unsigned PSBT for one wallet and returns it as base64. The single build method takes
 * the wallet's mutex and loads the wallet. It picks a TxBuilder shape from which of amountSat,
 * txid, outpoint and selectedUtxos are set. It then adds inputs for watch-only wallets or explicit
 * outpoints before finishing against the loaded wallet. The PSBT is serialized and handed back to
 * the repository through release, all while the lock is held.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.pelrador.Address
import org.pelrador.Amount
import org.pelrador.OutPoint
import org.pelrador.TxBuilder
import org.pelrador.Txid
import org.json.JSONObject

    class PsbtBuildCoroutine(
        private val initialFeeRate: Float,
        private val service: WalletRepository,
        private val accountInfo: ImportCallback,
        private val outpoint: UInt?,
        private val amountSat: Long?,
        private val walletId: String,
        private val addressText: String,
        private val txid: String?,
        private val selectedUtxos: List<String>
    ) {
        suspend fun build(): String {
            // All wallet access below runs under this per-wallet mutex, so two builds for the same
            // walletId cannot load or finish against the wallet at the same time.
            val mtx = service.walletMutex(walletId)
            mtx.withLock {
                val handle = service.loadWallet(walletId, accountInfo)
                val w = handle.wallet
                val net = service.network()
                val destAddr = Address(addressText, net)
                val feeRate = WalletRepository.feeRateOf(initialFeeRate)
                val we = service.localStore.getWalletByName(walletId)
                val isWatchOnly = (we?.isWatchOnly == true)
                // Branches are tried in order and the first match wins. With amountSat null, txid
                // and outpoint set, and selectedUtxos non-empty, only that single outpoint is
                // drained. The list is then ignored entirely, since the later selected-UTXO block
                // needs a non-null amountSat.
                var builder = when {
                    amountSat == null && txid != null && outpoint != null -> {
                        // Max send with specific utxo
                        TxBuilder()
                            .addUtxo(OutPoint(Txid.fromString(txid), outpoint))
                            .drainTo(destAddr.scriptPubkey())
                            .feeRate(feeRate)
                            .manuallySelectedOnly()
                    }
                    amountSat == null && selectedUtxos.isNotEmpty() -> {
                        // Max send with multiple selected utxos
                        var b = TxBuilder().drainTo(destAddr.scriptPubkey()).feeRate(feeRate)
                        // Each entry must be txid:vout. For example "t:3" adds vout 3, while "t:x"
                        // or "a:b:c" is skipped without an error.
                        selectedUtxos.forEach { s ->
                            val parts = s.split(":")
                            if (parts.size == 2) {
                                val t = parts[0]
                                val p = parts[1].toUIntOrNull()
                                if (p != null) {
                                    b = b.addUtxo(OutPoint(Txid.fromString(t), p))
                                }
                            }
                        }
                        // Restricts the inputs to those added above so coin selection pulls in no
                        // other wallet UTXOs.
                        b.manuallySelectedOnly()
                    }
                    amountSat == null -> {
                        // Max send all utxos
                        TxBuilder().drainWallet().drainTo(destAddr.scriptPubkey()).feeRate(feeRate)
                    }
                    else -> {
                        // Regular send
                        TxBuilder()
                            .addRecipient(destAddr.scriptPubkey(), Amount.fromSat(amountSat.toULong()))
                            .feeRate(feeRate)
                    }
                }
                
                // A watch-only wallet with no explicit choice gets every unspent outpoint added by
                // hand, except those listed in the UTXO metadata. If the metadata can't be read,
                // the error is passed on and nothing is built.
                if (isWatchOnly && selectedUtxos.isEmpty() && txid == null) {
                    val unspent = w.listUnspent()
                    val frozen = service.utxoMetadataDao.getForWallet(walletId).map { it.outpoint }.toSet()
                    for (u in unspent) {
                        val op = "${u.outpoint.txid}:${u.outpoint.vout}"
                        if (!u.isSpent && !frozen.contains(op)) {
                            builder = builder.addUtxo(u.outpoint)
                        }
                    }
                }
                
                // The frozen outpoints are read only when the caller gave neither selectedUtxos
                // nor txid; otherwise the set stays empty.
                var frozenSet: Set<String> = emptySet()
                if (selectedUtxos.isEmpty() && txid == null) {
                    frozenSet = service.utxoMetadataDao.getForWallet(walletId).map { it.outpoint }.toSet()
                }
                
                // A fixed-amount send with chosen UTXOs parses the list the same way as the drain
                // case and then locks the inputs to those entries.
                if (amountSat != null && selectedUtxos.isNotEmpty()) {
                    selectedUtxos.forEach { s ->
                        val parts = s.split(":")
                        if (parts.size == 2) {
                            val t = parts[0]
                            val p = parts[1].toUIntOrNull()
                            if (p != null) {
                                val opStr = "$t:$p"
                                if (frozenSet.contains(opStr)) return@forEach
                                builder = builder.addUtxo(OutPoint(Txid.fromString(t), p))
                            }
                        }
                    }
                    builder = builder.manuallySelectedOnly()
                } else if (amountSat != null && txid != null && outpoint != null) {
                    val opStr = "$txid:$outpoint"
                    if (frozenSet.contains(opStr)) {
                        throw IllegalArgumentException("Cannot spend frozen UTXO")
                    }
                    builder = builder.addUtxo(OutPoint(Txid.fromString(txid), outpoint)).manuallySelectedOnly()
                }
                // If adding global xpubs makes finish throw, the PSBT is built again without them;
                // an error from the second finish is passed on to the caller.
                val psbt = try {
                    builder.addGlobalXpubs().finish(w)
                } catch (e: Exception) {
                    builder.finish(w)
                }
                try {
                    val base64 = psbt.serialize()
                    try {
                        val jsonObj = JSONObject(psbt.jsonSerialize())
                        val inputs = jsonObj.optJSONArray("inputs")
                        if (inputs != null && inputs.length() > 0) {
                            val first = inputs.getJSONObject(0)
                            val derivs = first.optJSONArray("bip32_derivation") ?: first.optJSONArray("bip32_derivations")
                            derivs?.length() ?: 0
                        } else 0
                    } catch (e: Exception) { 0 }
                    return base64
                } finally {
                    // The PSBT is released in finally, whether or not serialize succeeded. The
                    // base64 string is therefore taken before the handle is given up.
                    service.release(psbt)
                }
            }
        }
    }
