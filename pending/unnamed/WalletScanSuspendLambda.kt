/*
 * Invoking it dispatches a ScanBlock of the stored session and index through the emitter's
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WalletScanSuspendLambda(
    private val scope: EventEmitter,
    private val session: ExcludedSet,
    private val index: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Dispatcher.dispatch(scope.dispatcher, ScanBlock(session, index))
    }
}
