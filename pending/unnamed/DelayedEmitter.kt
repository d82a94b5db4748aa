/*
 * Passes target and config's delayMillis, wrapped in a PackedValue, to delayer when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedEmitter(private val delayer: TriFunction, private val target: WalletRepository, private val config: UtxoItem) {
    suspend operator fun invoke(scope: CoroutineScope) { delayer(target, PackedValue(config.delayMillis)) }
}
