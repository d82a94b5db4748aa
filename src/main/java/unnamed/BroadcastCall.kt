package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelrador.Network
import org.pelrador.Transaction

/**
 * Broadcasts a raw transaction (hex) through the repository's Electrum server, as a suspend block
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
        val bytes = WalletRepository.decodeTransaction(rawTx)
        return withContext(Dispatchers.IO) {
            Transaction(bytes).use { transaction ->
                repository.broadcast(repository.nodeConfig.server(), transaction)
            }
        }
    }
}
