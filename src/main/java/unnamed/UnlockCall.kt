package unnamed

import kotlin.coroutines.Continuation

/**
 * Unlocks wallet walletId with its passphrase, as a suspend block run under the repository's
 * wallet lock (kind 3). The repository keeps no passphrase-protected secrets yet (its wallets are
 * opened from their public descriptors), so there is nothing to unlock with the passphrase: the
 * block fails with that reason, which the unlock screen shows as its error.
 */
class UnlockCall(
    private val repository: WalletRepository,
    private val walletId: String?,
    private val passphrase: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 3) { "UnlockCall kind $kind" }
        throw UnsupportedOperationException("Wallet $walletId has no passphrase-protected keys on this device")
    }
}
