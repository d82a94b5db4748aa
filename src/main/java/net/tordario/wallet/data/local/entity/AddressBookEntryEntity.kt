package net.tordario.wallet.data.local.entity

/**
 * One row of `address_book_entries`, keyed by key: a saved payee of a wallet. A wallet holds an
 * address at most once (unique index on walletId, address).
 */
data class AddressBookEntryEntity(
    val key: String,
    val walletId: String,
    val label: String,
    val address: String,
    val lastUsedAt: Long,
    val createdAt: Long,
)
