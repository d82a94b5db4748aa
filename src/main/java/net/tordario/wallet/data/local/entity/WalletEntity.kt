/*
 * Holds one stored wallet row as an immutable value and gives it value equality that also covers
 * the identicon bytes. A data class would compare and hash a ByteArray by reference, so equals and
 * hashCode are written out here. Each must list every constructor property; a column added to one
 * but not the other breaks lookups in hash-based collections.
 */
package net.tordario.wallet.data.local.entity

/**
 * One row of `wallets`: a wallet's descriptors and what the app knows about it. Booleans are
 * stored as 0/1; the nullable fields are the columns that may be NULL.
 */
data class WalletEntity(
    val id: String,
    val name: String,
    val descriptor: String,
    val changeDescriptor: String,
    val isWatchOnly: Boolean,
    val isMultisig: Boolean,
    val createdAtEpochMs: Long,
    /** "mainnet" or "testnet". */
    val network: String,
    val preferredHardwareWallet: String? = null,
    val hasPassphrase: Boolean = false,
    val identiconBytes: ByteArray? = null,
    val masterFingerprint: String? = null,
    val derivationPath: String? = null,
    val importedViaDevice: String? = null,
) {
    /** Equal when every column is equal, the identicon compared by content. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletEntity) return false
        // Compares column by column. Two rows whose identicons hold the same bytes in different
        // arrays are equal, and contentEquals also treats two null identicons as equal.
        return id == other.id && name == other.name && descriptor == other.descriptor &&
            changeDescriptor == other.changeDescriptor && isWatchOnly == other.isWatchOnly &&
            isMultisig == other.isMultisig && createdAtEpochMs == other.createdAtEpochMs &&
            network == other.network && preferredHardwareWallet == other.preferredHardwareWallet &&
            hasPassphrase == other.hasPassphrase && identiconBytes.contentEquals(other.identiconBytes) &&
            masterFingerprint == other.masterFingerprint && derivationPath == other.derivationPath &&
            importedViaDevice == other.importedViaDevice
    }

    /**
     * Folds the same columns in the same order as equals, each step multiplying by 31 and adding
     * the next hash. A null column adds 0, so equal rows give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + descriptor.hashCode()
        result = 31 * result + changeDescriptor.hashCode()
        result = 31 * result + isWatchOnly.hashCode()
        result = 31 * result + isMultisig.hashCode()
        result = 31 * result + createdAtEpochMs.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + (preferredHardwareWallet?.hashCode() ?: 0)
        result = 31 * result + hasPassphrase.hashCode()
        // Hashes the identicon by content, matching contentEquals above; a null array contributes
        // 0.
        result = 31 * result + identiconBytes.contentHashCode()
        result = 31 * result + (masterFingerprint?.hashCode() ?: 0)
        result = 31 * result + (derivationPath?.hashCode() ?: 0)
        result = 31 * result + (importedViaDevice?.hashCode() ?: 0)
        return result
    }
}
