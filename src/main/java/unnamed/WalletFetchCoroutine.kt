/*
 * Runs one of two wallet operations on Dispatchers.Default and returns its result, choosing by
 * epoch: 0 calls signPsbt directly, while any other value builds a PsbtBuildCoroutine from the
 * same fields and calls its build method.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletFetchCoroutine(
    val epoch: Int,
    private val repository: WalletRepository,
    private val network: String,
    private val descriptor: String,
    private val blockchain: Float,
    private val timestamp: Long?,
    private val walletName: String?,
    private val networkKind: UInt?,
    private val changeRate: List<String>,
) {

    // Both variants hand the same arguments to their block and run it on DefaultScheduler
    suspend operator fun invoke(callback: ImportCallback): Any? {
        if (epoch == 0) {
            var satPerVbyte = blockchain
            val ctx = Dispatchers.Default
            return withContext(ctx) { signPsbt(repository, network, callback, descriptor, satPerVbyte, timestamp, networkKind, walletName, changeRate) }
        } else {
            var satPerVbyte = blockchain
            val ctx = Dispatchers.Default
            // The constructor takes the arguments in a different order from signPsbt. Network,
            // descriptor and walletName are all strings, so a swapped argument would still
            // compile.
            val priorLabels = PsbtBuildCoroutine(satPerVbyte, repository, callback, networkKind, timestamp, network, descriptor, walletName, changeRate)
            return withContext(ctx) { priorLabels.build() }
        }
    }
}
