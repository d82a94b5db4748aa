package net.tordario.wallet.data.local.entity

/** One row of `wallet_keystore_metadata`, keyed by (walletId, keyId): a keystore's label in a wallet. */
data class WalletKeystoreMetadataEntity(
    val walletId: String,
    val keyId: String,
    val label: String,
    val preferredHardwareWallet: String?,
    val updatedAtEpochMs: Long,
)
