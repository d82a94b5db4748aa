package net.tordario.wallet.data.local.entity

/**
 * One row of `transactions`, keyed by (txid, walletId): a wallet's view of one transaction.
 * amountSat is signed by direction; fee, time and address are NULL when unknown.
 */
data class TransactionEntity(
    val txid: String,
    val walletId: String,
    val amountSat: Long,
    val feeSat: Long?,
    val timestampEpochMs: Long?,
    val confirmations: Int,
    val direction: String,
    val address: String? = null,
)
