package net.tordario.wallet.data.local.entity

/** One row of `utxo_metadata`, keyed by outpoint ("txid:vout"): a coin's label and frozen flag. */
data class UtxoMetadataEntity(
    val outpoint: String,
    val walletId: String,
    val label: String?,
    val isFrozen: Boolean,
)
