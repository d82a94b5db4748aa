package unnamed

import kotlin.coroutines.Continuation

/**
 * Signs the phone signer's pending request (first, second: the request's job and node id) with
 * the phone's keys, as a suspend block run under the repository's wallet lock (kind 1); gives
 * back the signature. The repository holds no private keys yet (its wallets are opened from their
 * public descriptors), so the block fails with that reason, which the screen shows as its error.
 */
class PhoneSignCall(
    private val repository: WalletRepository,
    private val first: String,
    private val second: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 1) { "PhoneSignCall kind $kind" }
        throw UnsupportedOperationException("This device holds no signing key for request $first")
    }
}
