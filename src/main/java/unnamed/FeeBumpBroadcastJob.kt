/*
 * Broadcasts a signed transaction through the wallet repository, shows progress and failure in
 * shared mutable states, and starts NFC tag collection for signing or verifying. The action label
 * picks between a fee-bump flow and a cancellation-replacement flow. It decides which progress
 * flag is set before the call and which state receives the error text, and finally clears both
 * flags whatever the outcome. The NFC methods suspend while collecting the activity's tag events
 * into an NfcTagCollector, which gets the states and a last mode argument of 0 or 1.
 */
package unnamed

import android.app.Activity
import net.tordario.wallet.ui.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FeeBumpBroadcastJob(
    private val walletViewModel: WalletViewModel,
    private val txid: String,
    private val scope: WalletNavigator,
    private val actionLabel: MutableState2,
    private val isBroadcasting: MutableState2,
    private val isProcessingSignedPsbt: MutableState2,
    private val collectedSignerReturns: MutableState2,
    private val canRestartSigning: MutableState2,
    private val readyToBroadcast: MutableState2,
    private val hasCollectedSignature: MutableState2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /**
     * Running the job as a coroutine lambda does nothing but broadcast.
     */
    override suspend fun invoke(p1: CoroutineScope) = broadcast()

    suspend fun broadcast() {
        // A label containing "Fee" (matched case-sensitively) marks a fee bump, and exactly one of
        // the two flags is true while the call runs.
        isBroadcasting.value = (actionLabel.value as String).contains("Fee")
        isProcessingSignedPsbt.value = !(isBroadcasting.value as Boolean)
        try {
            walletViewModel.repository.broadcastTransaction(
                psbtBase64 = txid,
                config = walletViewModel.settings.server()
            )
            // On success both signer states are cleared to null and the navigator goes back.
            collectedSignerReturns.value = null
            canRestartSigning.value = null
            scope.onBack()
        } catch (e: Exception) {
            val msg = e.message ?: "unknown error"
            // isBroadcasting still holds the value set at the start, because finally runs only
            // after catch has finished.
            if (isBroadcasting.value as Boolean) {
                readyToBroadcast.value = "Failed to broadcast fee bump: ${msg}"
            } else {
                hasCollectedSignature.value = "Failed to broadcast cancellation replacement: ${msg}"
            }
        } finally {
            isBroadcasting.value = false
            isProcessingSignedPsbt.value = false
        }
    }

    suspend fun showActivity(
        activity: Activity?,
        mainActivity: MainActivity?,
        signRequested: MutableState2,
        verifyRequested: MutableState2,
        tagHandled: AtomicBoolean,
        scanState: MutableState2,
        scanResult: LongStateValue,
        tagAction: NfcReadSession,
        statusMessage: MutableState2,
        errorMessage: MutableState2,
    ) {
        if (activity != null && mainActivity != null) {
            // Collection starts only when a sign or verify request is exactly true, and null or
            // false skips it. collect suspends until the event flow ends or the coroutine is
            // cancelled.
            if (signRequested.value == true || verifyRequested.value == true) {
                mainActivity.nfcTagChannel.events.collect(
                    NfcTagCollector(
                        activity,
                        verifyRequested,
                        tagHandled,
                        scanState,
                        scanResult,
                        tagAction,
                        signRequested,
                        statusMessage,
                        errorMessage,
                        0
                    )
                )
            }
        }
    }

    suspend fun showFallback(
        mainActivity1: Activity?,
        mainActivity2: MainActivity?,
        signRequested: MutableState2,
        tagHandled: AtomicBoolean,
        scanState: MutableState2,
        scanResult: LongStateValue,
        tagSession: NfcReadSession,
        verifyState: MutableState2,
        statusMessage: MutableState2,
        errorMessage: MutableState2,
    ) {
        // Unlike showActivity, no request flag is checked here. The sign and verify states sit in
        // swapped argument positions, and the mode is 1 instead of 0.
        if (mainActivity1 != null && mainActivity2 != null) {
            mainActivity2.nfcTagChannel.events.collect(
                NfcTagCollector(
                    mainActivity1,
                    signRequested,
                    tagHandled,
                    scanState,
                    scanResult,
                    tagSession,
                    verifyState,
                    statusMessage,
                    errorMessage,
                    1
                )
            )
        }
    }
}
