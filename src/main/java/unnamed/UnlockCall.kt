package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlocks wallet walletId with its passphrase, as a suspend block run under the repository's
 * wallet lock (kind 3): PassphraseWalletCreator rebuilds the wallet from its stored words and the
 * passphrase under a lease of the wallet cache, off the main thread, and marks it unlocked.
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
        return repository.cacheLeases.withLease { lease ->
            withContext(Dispatchers.IO) { PassphraseWalletCreator(repository, checkNotNull(walletId), passphrase ?: "", lease)() }
        }
    }
}
