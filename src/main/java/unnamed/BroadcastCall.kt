package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelrador.Network

/**
 * Broadcasts a raw transaction (hex) through the repository's Electrum server (TxBroadcastJob 0), as a suspend block
 * run under the repository's wallet lock; returns the txid (hex). network is the network the
 * screen works on: a transaction meant for another network than the repository's is refused.
 * kind 8 is the only block of this shape.
 */
class BroadcastCall(
    private val repository: WalletRepository,
    private val rawTx: String,
    private val network: Network,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 8) { "BroadcastCall kind $kind" }
        check(network == repository.network()) { "The app is set to another network than $network" }
        WalletRepository.decodeTransaction(rawTx)
        // A raw transaction belongs to no open wallet: it is broadcast under the lock of wallet id "".
        return withContext(Dispatchers.IO) {
            repository.cacheLeases.withLease { lease -> TxBroadcastJob(repository, "", rawTx.trim(), lease, 0)(this) }
        }
    }
}
