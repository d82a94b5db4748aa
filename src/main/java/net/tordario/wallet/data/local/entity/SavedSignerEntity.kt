package net.tordario.wallet.data.local.entity

/**
 * One row of `saved_signers`, keyed by id: a cosigner's extended public key kept for building
 * multisig wallets. (fingerprint, derivationPath, xpub) is unique.
 */
data class SavedSignerEntity(
    val id: String,
    val label: String,
    val xpub: String,
    val fingerprint: String?,
    val derivationPath: String,
    /** "mainnet" or "testnet". */
    val network: String,
    val scriptType: String,
    val deviceType: String?,
    val source: String?,
    val verified: Boolean,
    val createdAtEpochMs: Long,
    val updatedAtEpochMs: Long,
)
