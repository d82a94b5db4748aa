/*
 * Persists one wallet column change through the wallet DAO and mirrors the outcome in the view
 * model's state flow. Kind 0 sets the wallet name and any other kind sets the device type. On
 * failure, the exception message is stored as the error instead.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class WalletStateUpdater(
    private val owner: ExtendedKeyViewModel,
    private val key: String,
    private val value: String?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The value may be null; it goes unchanged to both the DAO write and the state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(owner.stateFlow) {
            when (kind) {
                0 -> {
                    try {
                        // State changes only after the suspended DAO write returns; if the write
                        // throws, this update is skipped and the error message is recorded
                        // instead.
                        suspendCoroutineUninterceptedOrReturn<Any?> { c -> DeviceChecks.runSuspending(c, WalletColumnUpdate(3, this@WalletStateUpdater.value, key), owner.store.walletDao.walletDao, false, true) }
                        update {
                            it.withWalletName(this@WalletStateUpdater.value)
                        }
                    } catch (e: Exception) {
                        update {
                            it.withErrorMessage(e.message)
                        }
                    }
                }
                else -> {
                    try {
                        suspendCoroutineUninterceptedOrReturn<Any?> { c -> DeviceChecks.runSuspending(c, WalletColumnUpdate(2, this@WalletStateUpdater.value, key), owner.store.walletDao.walletDao, false, true) }
                        update { it.withDeviceType(this@WalletStateUpdater.value) }
                    } catch (e: Exception) { update { it.withErrorMessage(e.message) } }
                }
            }
        }
    }
}
