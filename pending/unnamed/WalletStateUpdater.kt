package unnamed

import kotlinx.coroutines.flow.update

internal class WalletStateUpdater(
    private val owner: ExtendedKeyViewModel,
    private val key: String,
    private val value: String,
    private val kind: Int
) {
    suspend fun update() {
        with(owner.state) {
            // Kind 0 writes field 3 and renames the wallet. Every other kind writes field 2 as
            // ledger device info.
            when (kind) {
                0 -> {
                    try {
                        DeviceChecks.runInDatabase(WalletColumnUpdate(3, value, key), (owner.repository as WalletRepository).walletDao.walletDao, false, true)
                        // State changes only after the write succeeds. On failure, editing stays
                        // on and the exception message, possibly null, is stored as the error.
                        update {
                            it.copy(walletName = value, isWalletNameEditing = false)
                        }
                    } catch (e: Exception) {
                        update {
                            it.copy(error = e.message)
                        }
                    }
                }
                else -> {
                    try {
                        DeviceChecks.runInDatabase(WalletColumnUpdate(2, value, key), (owner.repository as WalletRepository).walletDao.walletDao, false, true)
                        update { it.copy(ledgerDeviceInfo = value) }
                    } catch (e: Exception) { update { it.copy(error = e.message) } }
                }
            }
        }
    }
}
