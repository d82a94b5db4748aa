/*
 * Runs one settings task for the backup view model, selected by caseIndex: showing the preferred
 * hardware wallet's display name, showing all wallets, or hiding the saved message after a delay.
 * The Function2 entry point wraps the suspending invoke and starts it on the caller's thread
 * without interception, returning either its result or the suspension marker.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A settings task of [viewModel], launched as a coroutine block (Java passes a null completion).
 */
class HardwareWalletNameRefresher(
    private val viewModel: BackupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : unnamed.Function2<Any?, Continuation<Any?>, Any?> {
    /** Runs [invoke] as the body of the coroutine launched with this block. */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { this@HardwareWalletNameRefresher.invoke() }
        // startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when the body suspends,
        // as it does in the delay branch, and the result then reaches completion later.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                throw UnsupportedOperationException("BackupViewModel has no deviceFetcher yet")
            }
            1 -> {
                // Only the first stored wallet is consulted; with no wallets or no preference the
                // name falls back to "None".
                val preferredHardwareWallet = (viewModel.deviceSource as WalletRepository).getAllWallets()
                    .firstOrNull()?.preferredHardwareWallet
                // Both PASSPORT and FOUNDATION_PASSPORT map to the same display name.
                val name = when (preferredHardwareWallet) {
                    "ONEKEY_PRO" -> "OneKey Pro"
                    "SPECTER_DIY" -> "Specter DIY"
                    "SEEDSIGNER" -> "SeedSigner"
                    "FOUNDATION_PASSPORT" -> "Foundation Passport"
                    "JADE" -> "Jade"
                    "KRUX" -> "Krux"
                    "COLDCARD_Q" -> "Coldcard Q"
                    "COLDCARD_MK4" -> "Coldcard Mk4"
                    "COLDCARD_MK5" -> "Coldcard Mk5"
                    "TAPSIGNER" -> "TAPSIGNER"
                    "KEYSTONE" -> "Keystone"
                    "PASSPORT" -> "Foundation Passport"
                    else -> "None"
                }
                viewModel.showHardwareWalletName(name)
                return Unit
            }
            2 -> {
                val walletsList = (viewModel.deviceSource as WalletRepository).getAllWallets()
                viewModel.showWallets(walletsList)
                return Unit
            }
            else -> {
                // hide the message again after three seconds
                delay(3000L)
                viewModel.hideSavedMessage()
                return Unit
            }
        }
    }
}
