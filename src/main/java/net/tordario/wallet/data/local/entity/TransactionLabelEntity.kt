package net.tordario.wallet.data.local.entity

/** One row of `transaction_labels`: the user's label for a transaction of a wallet, keyed by key. */
data class TransactionLabelEntity(
    val key: String,
    val walletId: String,
    val txid: String,
    val label: String,
    val updatedAt: Long,
)
