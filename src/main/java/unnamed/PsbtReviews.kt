package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Reviews of a PSBT against the wallet that is to sign it. */
object PsbtReviews {
    /**
     * The review (txid, outputs, fee, fee rate, weight, amount leaving the wallet) of [psbtBase64]
     * as wallet [walletId] of [repository] sees it; the wallet is loaded under a cache lease and its
     * mutex. Fails when the text is not a PSBT or the wallet can't be opened. Returns the
     * TransactionDraft, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
     */
    @JvmStatic
    fun review(repository: WalletRepository, walletId: String?, psbtBase64: String?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { reviewOfStored(repository, requireNotNull(walletId) { "No wallet" }, requireNotNull(psbtBase64) { "No PSBT" }) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun reviewOfStored(repository: WalletRepository, walletId: String, psbtBase64: String): TransactionDraft =
        repository.cacheLeases.withLease { lease ->
            repository.walletMutex(walletId).withLock {
                val handle = repository.loadWallet(walletId, lease) as WalletHandle
                withContext(Dispatchers.IO) {
                    val psbt = WalletRepository.parsePsbt(psbtBase64)
                    try {
                        reviewOf(handle.wallet, psbt)
                    } finally {
                        psbt.destroy()
                    }
                }
            }
        }
}
